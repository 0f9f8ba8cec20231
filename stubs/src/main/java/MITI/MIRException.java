// Stand-in for the host framework's MITI.MIRException: the checked exception a bridge reports with.
package MITI;

public class MIRException extends Exception {
    public MIRException(String message) {
        super(message);
    }

    public MIRException(String message, Throwable cause) {
        super(message, cause);
    }
}
