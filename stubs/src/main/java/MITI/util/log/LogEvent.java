// Stand-in for the host framework's MITI.util.log.LogEvent: one logged message with its level and code.
package MITI.util.log;

public class LogEvent {
    private final String text;
    private final String level;
    private final String code;
    private Throwable stackTrace;

    public LogEvent(String text, String level, String code, Throwable stackTrace) {
        this.text = text;
        this.level = level;
        this.code = code;
        this.stackTrace = stackTrace;
    }

    public String getText() {
        return text;
    }

    public String getLevel() {
        return level;
    }

    public String getCode() {
        return code;
    }

    public Throwable getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(Throwable stackTrace) {
        this.stackTrace = stackTrace;
    }
}
