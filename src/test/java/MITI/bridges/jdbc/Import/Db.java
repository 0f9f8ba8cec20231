/*
 * Creates a fresh, uniquely named in-memory HSQLDB database for each instance, runs the given
 * statements in schema S, and presets the options that point the bridge at it. Tests override
 * options through the chainable option method, call run, and inspect the model with the static
 * lookups or the events the logger collected. find walks a model iterator matching element type
 * and name; schema and table build on it.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.util.MIRIterator;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Test helper: in-memory HSQLDB databases, the bridge run as the host runs it, and a logger that keeps events. */
class Db {
    /**
     * Incremented for each instance, so the databases are named test1, test2 and so on, and no two
     * Db objects share one.
     */
    private static int count = 0;

    final List<LogEvent> events = new ArrayList<>();
    /**
     * Records every event in events in arrival order, so tests can index events and codes keeps
     * that order.
     */
    final MIRLogger logger = new MIRLogger() {
        public void log(LogEvent event) {
            events.add(event);
        }
    };
    final String url;
    final Properties options = new Properties();

    /** A new in-memory database made by the statements, and the options that import its schema S. */
    Db(String... statements) throws SQLException {
        url = "jdbc:hsqldb:mem:test" + (++count);
        // HSQLDB keeps a mem: database alive in the JVM after this connection closes, so the
        // bridge can reach it later through the same url.
        try (Connection connection = DriverManager.getConnection(url, "SA", "");
             Statement statement = connection.createStatement()) {
            statement.execute("CREATE SCHEMA S");
            // Unqualified names in the statements are created in S, the schema the options import.
            statement.execute("SET SCHEMA S");
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
        option("BP_DRIVER_CLASS", "org.hsqldb.jdbc.JDBCDriver");
        option("BP_URL_JDBC", url);
        option("BP_USER", "SA");
        option("BP_USE_SCHEMA_CONSTRAINT_JDBC", "True");
        option("BP_SCHEMA_JDBC", "S");
    }

    /**
     * Returns this so calls chain; a later call replaces an earlier value, which is how tests
     * override the defaults set in the constructor.
     */
    Db option(String name, String value) {
        options.setProperty(name, value);
        return this;
    }

    MIRModel run() throws MIRException {
        return new MIRJdbcImport().run(options, logger);
    }

    /** The codes of the logged events. */
    List<String> codes() {
        List<String> codes = new ArrayList<>();
        for (LogEvent event : events) {
            codes.add(event.getCode());
        }
        return codes;
    }

    /** The design package of the schema S. */
    static MIRDesignPackage schema(MIRModel model) {
        return (MIRDesignPackage) find(model.getChildPackageIterator(), 9, "S");
    }

    static MIRClass table(MIRModel model, String name) {
        return (MIRClass) find(schema(model).getModelElementIterator(), 13, name);
    }

    /**
     * Consumes the iterator and returns the first object matching both element type and exact
     * name, or null when none matches.
     */
    static MIRObject find(MIRIterator iter, int elementType, String name) {
        while (iter.hasNext()) {
            MIRObject object = (MIRObject) iter.next();
            if (object.getElementType() == elementType && object.getName().equals(name)) {
                return object;
            }
        }
        return null;
    }

    static List<String> names(MIRIterator iter) {
        List<String> names = new ArrayList<>();
        while (iter.hasNext()) {
            names.add(((MIRObject) iter.next()).getName());
        }
        return names;
    }
}
