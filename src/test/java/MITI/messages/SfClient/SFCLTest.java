/*
 * Checks the SFCL message literals in two ways. getMessage fills its parameters in order into the
 * text, after the bracketed code. log hands a MIRLogger a LogEvent whose level, code, text and
 * cause can each be read back.
 */
package MITI.messages.SfClient;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** The four message shapes of SFCL: text with parameters in order, code, level. */
public class SFCLTest {

    @Test
    public void messagesOfEachShape() {
        // The two ints fill the range in the order given, and the text is prefixed by the
        // literal's code in brackets.
        assertEquals("[SFCL_NO_FREE_PORTS] No free ports in range 8000-8010.", SFCL.NO_FREE_PORTS.getMessage(8000, 8010));
        assertEquals("[SFCL_ERR_NO_JAVA] Cannot find Java executable at path: '/opt/java'. Please verify configuration.",
            SFCL.ERR_NO_JAVA.getMessage("/opt/java"));
        // A literal that takes no parameters is called with none.
        assertEquals("[SFCL_PING_SERVER] Ping internal server.", SFCL.PING_SERVER.getMessage());
        // Two string parameters give "HOME=/home/u": the name comes first, then the value.
        assertEquals("[SFCL_ENVIRONMENT_VARIABLE] set HOME=/home/u", SFCL.ENVIRONMENT_VARIABLE.getMessage("HOME", "/home/u"));
        // getId gives "1" for NO_FREE_PORTS, which differs from its code SFCL_NO_FREE_PORTS.
        assertEquals("1", SFCL.NO_FREE_PORTS.getId());
    }

    @Test
    public void loggedEventsCarryLevelAndCode() {
        List<LogEvent> events = new ArrayList<>();
        // Collects every logged event in call order, so the assertions below can pick events by
        // index.
        MIRLogger logger = new MIRLogger() {
            public void log(LogEvent event) {
                events.add(event);
            }
        };
        Exception cause = new Exception("disk");
        // The cause comes before the message parameters in the call.
        SFCL.ERR_NO_TEMP_DIR.log(logger, cause, "/tmp/x");
        SFCL.INVALID_PORT_RANGE.log(logger, 9, 8);
        // Unlike getMessage, getText carries no bracketed code prefix; level and code are separate
        // fields of the event.
        assertEquals("ERROR SFCL_ERR_NO_TEMP_DIR Temporary directory is not found: /tmp/x",
            events.get(0).getLevel() + " " + events.get(0).getCode() + " " + events.get(0).getText());
        // assertSame requires the very exception object passed to log, not a copy or its text.
        assertSame(cause, events.get(0).getStackTrace());
        // INVALID_PORT_RANGE is logged without a cause, and 9 and 8 fill "9-8" in order; only its
        // text is checked.
        assertEquals("Illegal port range: 9-8. Expected to have at least two valid ports.", events.get(1).getText());
    }
}
