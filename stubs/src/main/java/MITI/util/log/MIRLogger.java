// Stand-in for the host framework's MITI.util.log.MIRLogger: writes one line per event to standard error.
package MITI.util.log;

public class MIRLogger {
    private static final MIRLogger DEFAULT = new MIRLogger();

    public static MIRLogger getLogger() {
        return DEFAULT;
    }

    public void log(LogEvent event) {
        System.err.println(event.getLevel() + " [" + event.getCode() + "] " + event.getText());
        if (event.getStackTrace() != null) {
            event.getStackTrace().printStackTrace();
        }
    }
}
