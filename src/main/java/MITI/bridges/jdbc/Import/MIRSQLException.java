package MITI.bridges.jdbc.Import;

import MITI.MIRException;

import java.sql.SQLException;

/**
 * An MIRException raised by an SQL failure: it carries the bridge's message, and the SQLException as
 * its cause.
 */
public class MIRSQLException extends MIRException {
    /**
     * The message is the bridge's text, and e becomes the cause.
     */
    public MIRSQLException(SQLException e, String message) {
        super(message, e);
    }
}
