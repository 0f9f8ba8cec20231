/*
 * Drives the bridge into each error a user can meet and checks the exact bracketed message. It
 * also checks how vendor options build the connection URL, that driver parameters reach the
 * driver, and that logged events carry level, code and text. Most checks go through failure, which
 * runs a configured Db and returns the MIRException message. The URL checks never connect: they
 * read the URL back out of the MBI_JDBC_2 failure message.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.util.log.LogEvent;
import org.junit.Test;

import java.util.Properties;

import static MITI.bridges.jdbc.Import.Db.*;
import static org.junit.Assert.*;

/** Connecting, the errors a user meets, which tables are imported, and the messages that reach the logger. */
public class ConnectTest {

    /**
     * Returns the message of the MIRException that run throws. If run returns a model instead, the
     * test fails, and the final return only satisfies the compiler.
     */
    private static String failure(Db db) {
        try {
            db.run();
        } catch (MIRException e) {
            return e.getMessage();
        }
        fail("no error");
        return null;
    }

    @Test
    public void errorsAUserMeets() throws Exception {
        try {
            // Empty properties and a null logger must be rejected with MBI_JDBC_11.
            new MIRJdbcImport().run(new Properties(), null);
            fail();
        } catch (MIRException e) {
            assertEquals("[MBI_JDBC_11] No properties have been provided", e.getMessage());
        }
        assertEquals("[MBI_JDBC_10] The value of the property BP_URL_JDBC is not set or is invalid",
            failure(new Db().option("BP_URL_JDBC", "")));
        assertEquals("[MBI_JDBC_14] Failed to load the JDBC driver class no.such.Driver",
            failure(new Db().option("BP_DRIVER_CLASS", "no.such.Driver").option("BP_DRIVER_PATH", "target/none.jar")));
        assertEquals("[MBI_JDBC_2] Connection to the database (with URL jdbc:hsqldb:mem:none;ifexists=true) failed",
            failure(new Db().option("BP_URL_JDBC", "jdbc:hsqldb:mem:none;ifexists=true")));
        // Schema OTHER does not exist in the fresh database, so nothing is imported and the run
        // fails with MBI_JDBC_28 rather than returning an empty model.
        assertTrue(failure(new Db("CREATE TABLE T (A INTEGER)").option("BP_SCHEMA_JDBC", "OTHER"))
            .startsWith("[MBI_JDBC_28] The model contains no table"));
        assertTrue(failure(new Db("CREATE TABLE T (A INTEGER)").option("BP_USE_CATALOG_CONSTRAINT", "True")
            .option("BP_CATALOG", "OTHER")).startsWith("[MBI_JDBC_28]"));
        // The view-definition query names a table that does not exist, so executing it makes the
        // run fail with MBI_JDBC_4, which names the database product.
        assertTrue(failure(new Db("CREATE VIEW V AS SELECT 1 AS A FROM (VALUES(0))").option("BP_IMPORT_VIEWS", "As Views")
            .option("BP_VIEW_DEFINITION_EXTRACTING_SQL", "SELECT NOTHING FROM NOWHERE WHERE X=?"))
            .startsWith("[MBI_JDBC_4] HSQL Database Engine raised an SQL Exception"));
    }

    /**
     * Removes BP_URL_JDBC so the URL must come from the vendor options; more holds further name,
     * value pairs. The regex keeps only the URL, e.g. "...(with URL jdbc:odbc:Sales) failed"
     * yields jdbc:odbc:Sales.
     */
    private static String urlOf(String option, String value, String... more) throws Exception {
        Db db = new Db().option(option, value);
        db.options.remove("BP_URL_JDBC");
        for (int i = 0; i < more.length; i += 2) {
            db.option(more[i], more[i + 1]);
        }
        return failure(db).replaceAll(".*with URL (.*)\\) failed", "$1");
    }

    @Test
    public void vendorConnectionOptionsMakeTheUrl() throws Exception {
        assertEquals("jdbc:odbc:Sales", urlOf("BP_ODBC_DSN", "Sales"));
        assertEquals("jdbc:sqlserver://dbserver;databaseName=Sales", urlOf("BP_URL_MSSQL", "dbserver;databaseName=Sales"));
        // A value that is already a full JDBC URL is not prefixed a second time.
        assertEquals("jdbc:sqlserver://dbserver", urlOf("BP_URL_MSSQL", "jdbc:sqlserver://dbserver"));
        assertEquals("jdbc:db2://db2host:446/SALES", urlOf("BP_HOST_DB2", "db2host", "BP_DATABASE_NAME", "SALES"));
        // Only a service name is given, so host localhost and port 1521 are filled in.
        assertEquals("jdbc:oracle:thin:@//localhost:1521/ORCL", urlOf("BP_SERVICE", "ORCL"));
        // With no vendor connection option set, the URL falls back to the placeholder ODBC DSN.
        assertEquals("jdbc:odbc:YOUR_DSN", urlOf("BP_USER", "SA"));
    }

    @Test
    public void driverSpecificParametersReachTheDriverAndABadEntryIsLogged() throws Exception {
        // ifexists=true makes HSQLDB refuse to create the absent database, so the connection
        // fails; bogus has no value and is logged as a warning first.
        Db db = new Db().option("BP_URL_JDBC", "jdbc:hsqldb:mem:absent")
            .option("BP_DRIVER_SPECIFIC_PARAMETERS", "ifexists=true;bogus");
        assertTrue(failure(db).startsWith("[MBI_JDBC_2]"));
        // The warning must be the first event logged, ahead of the connection failure.
        LogEvent event = db.events.get(0);
        assertEquals("WARNING MBI_JDBC_45 Invalid driver option 'bogus'",
            event.getLevel() + " " + event.getCode() + " " + event.getText());
    }

    @Test
    public void messagesReachTheLoggerWithLevelCodeAndParametersInOrder() throws Exception {
        Db db = new Db();
        // Parameters fill the message in the order given: index name first, then column.
        MBI_JDBC.MSG_INDEX_COLUMN_ERROR.log(db.logger, "IX1", "C");
        LogEvent event = db.events.get(0);
        assertEquals("ERROR MBI_JDBC_20 Index IX1 has a column C but the table does not contain this attribute",
            event.getLevel() + " " + event.getCode() + " " + event.getText());
        // getMessage yields the bracketed code and text without going through a logger.
        assertEquals("[MBI_JDBC_3] Cannot get a DatabaseMetaData object.", MBI_JDBC.MSG_CANNOT_GET_METADATA.getMessage());
    }

    @Test
    public void systemTablesOnlyWithTheirOption() throws Exception {
        // Without BP_IMPORT_SYSTEM_TABLES, the system tables of INFORMATION_SCHEMA are skipped.
        Db db = new Db().option("BP_SCHEMA_JDBC", "INFORMATION_SCHEMA");
        assertNull(systemTable(db.run()));
        // HSQLDB's GLOBAL TEMPORARY table type is not mapped
        assertTrue(db.codes().contains("MBI_JDBC_17"));

        MIRModel model = new Db().option("BP_SCHEMA_JDBC", "INFORMATION_SCHEMA")
            .option("BP_IMPORT_SYSTEM_TABLES", "True").run();
        assertNotNull(systemTable(model));
    }

    /**
     * Finds the TABLES element inside the INFORMATION_SCHEMA package, or returns null when the
     * package holds no such element.
     */
    private static Object systemTable(MIRModel model) {
        return find(((MIRDesignPackage) find(model.getChildPackageIterator(), 9, "INFORMATION_SCHEMA"))
            .getModelElementIterator(), 13, "TABLES");
    }
}
