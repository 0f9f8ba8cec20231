/*
 * Runs a JDBC import from string options keyed by option id. It checks that options are present,
 * builds the connection URL from an explicit URL or from vendor-specific parts, loads the driver,
 * and collects connection properties and catalog and schema constraints. These feed an SQLImport,
 * which is configured for views, system tables, stored procedures and synonyms, is run to produce
 * the model, and then has its connection closed. Every option read goes through getOption, so an
 * absent option takes its declared default text.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRModel;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.TextLiteral;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC import bridge, as the host calls it: turns the bridge options of MBI_JDBC, keyed by their
 * ids, into an SQLImport, runs it and returns the model.
 */
public class MIRJdbcImport {

    /**
     * Throws MIRException when options are missing, when no URL can be built or when the driver
     * fails to load. Once the SQLImport exists, the finally block closes its connection whether
     * the import succeeds or fails.
     */
    public MIRModel run(Properties options, MIRLogger logger) throws MIRException {
        if (options == null || options.isEmpty()) {
            throw new MIRException(MBI_JDBC.MSG_NO_PROPERTY_PROVIDED.getMessage());
        }

        String url = getUrl(options);
        // The URL is empty when no URL option is given and the URL option's default text is empty.
        if (url.length() == 0) {
            throw new MIRException(MBI_JDBC.MSG_INVALID_PROPERTY.getMessage(MBI_JDBC.BP_URL_JDBC.getId()));
        }
        loadDriver(getOption(options, MBI_JDBC.BP_DRIVER_CLASS), getOption(options, MBI_JDBC.BP_DRIVER_PATH));

        // connection properties
        Properties driverOptions = new Properties();
        String user = getOption(options, MBI_JDBC.BP_USER);
        if (user.length() > 0) {
            driverOptions.setProperty("user", user);
        }
        String password = getOption(options, MBI_JDBC.BP_PASSWORD);
        if (password.length() > 0) {
            driverOptions.setProperty("password", password);
        }
        // Parameters are semicolon-separated key=value pairs, with the key trimmed and the value
        // kept as is: " loginTimeout = 30" gives key loginTimeout and value " 30". A piece with no
        // = or one starting with = is reported. A blank piece, as after a trailing semicolon, is
        // skipped.
        for (String parameter : getOption(options, MBI_JDBC.BP_DRIVER_SPECIFIC_PARAMETERS).split(";")) {
            int equal = parameter.indexOf('=');
            if (equal > 0) {
                driverOptions.setProperty(parameter.substring(0, equal).trim(), parameter.substring(equal + 1));
            } else if (parameter.trim().length() > 0) {
                MBI_JDBC.WRN_INVALID_DRIVER_OPTION.log(logger, parameter);
            }
        }

        // catalog and schema constraints
        String catalog = isTrue(options, MBI_JDBC.BP_USE_CATALOG_CONSTRAINT)
            ? getOption(options, MBI_JDBC.BP_CATALOG) : "";
        // When both schema constraints are on, the JDBC one wins over the DB2 one. With neither on
        // the schema stays empty, just as the catalog does without its constraint.
        String schema = "";
        if (isTrue(options, MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_JDBC)) {
            schema = getOption(options, MBI_JDBC.BP_SCHEMA_JDBC);
        } else if (isTrue(options, MBI_JDBC.BP_USE_SCHEMA_CONSTRAINT_DB2)) {
            schema = getOption(options, MBI_JDBC.BP_SCHEMA_DB2);
        }

        SQLImport sqlImport = new SQLImport(url, driverOptions, catalog, schema,
            getOption(options, MBI_JDBC.BP_VIEW_DEFINITION_EXTRACTING_SQL), logger);
        try {
            // The views option may be given as an enumeration text. A case-insensitive match
            // replaces it by that value's id, and text that matches nothing is passed on
            // unchanged.
            String views = getOption(options, MBI_JDBC.BP_IMPORT_VIEWS);
            for (TextLiteral value : MBI_JDBC.BP_IMPORT_VIEWS_ENUM.getValues()) {
                if (value.getText().equalsIgnoreCase(views)) {
                    views = value.getId();
                }
            }
            sqlImport.setImportViews(views);
            sqlImport.setImportSystemClassifiers(isTrue(options, MBI_JDBC.BP_IMPORT_SYSTEM_TABLES));
            sqlImport.setImportStoredProcedures(isTrue(options, MBI_JDBC.BP_IMPORT_STORED_PROCEDURES));
            sqlImport.setImportSynonyms(isTrue(options, MBI_JDBC.BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES));
            return sqlImport.run();
        } finally {
            // A failure to close is only logged, so it never replaces the model returned or the
            // exception thrown from the try block.
            try {
                sqlImport.closeConnection();
            } catch (SQLException e) {
                MBI_JDBC.MSG_CLOSE_CONNECTION_FAILED.log(logger, e);
            }
        }
    }

    // the option's value, or the text of its default
    private static String getOption(Properties options, BridgeOptionLiteral option) {
        // Only an absent key takes the default. A key present with an empty value returns the
        // empty string.
        return options.getProperty(option.getId(), option.getDefaultValue().getText());
    }

    private static boolean isGiven(Properties options, BridgeOptionLiteral option) {
        // Unlike getOption, this ignores the default, so only a non-empty value the caller
        // supplied counts.
        return options.getProperty(option.getId(), "").length() > 0;
    }

    private static boolean isTrue(Properties options, BridgeOptionLiteral option) {
        // The comparison ignores case, so any other text, including an empty value, counts as
        // false.
        return getOption(options, option).equalsIgnoreCase(MBCM.BOOLEAN_ENUM_VALUE_TRUE.getText());
    }

    // BP_URL_JDBC, or the URL the vendor connection options make
    private static String getUrl(Properties options) {
        if (isGiven(options, MBI_JDBC.BP_URL_JDBC)) {
            return getOption(options, MBI_JDBC.BP_URL_JDBC);
        }
        if (isGiven(options, MBI_JDBC.BP_ODBC_DSN)) {
            return "jdbc:odbc:" + getOption(options, MBI_JDBC.BP_ODBC_DSN);
        }
        if (isGiven(options, MBI_JDBC.BP_URL_MSSQL)) {
            String url = getOption(options, MBI_JDBC.BP_URL_MSSQL);
            return url.startsWith("jdbc:sqlserver://") ? url : "jdbc:sqlserver://" + url;
        }
        // Any one of the three DB2 parts selects this form, and the parts not given are filled
        // from their defaults.
        if (isGiven(options, MBI_JDBC.BP_HOST_DB2) || isGiven(options, MBI_JDBC.BP_PORT_DB2)
            || isGiven(options, MBI_JDBC.BP_DATABASE_NAME)) {
            return "jdbc:db2://" + getOption(options, MBI_JDBC.BP_HOST_DB2) + ":"
                + getOption(options, MBI_JDBC.BP_PORT_DB2) + "/" + getOption(options, MBI_JDBC.BP_DATABASE_NAME);
        }
        if (isGiven(options, MBI_JDBC.BP_HOST_ORACLE) || isGiven(options, MBI_JDBC.BP_PORT_ORACLE)
            || isGiven(options, MBI_JDBC.BP_SERVICE)) {
            return "jdbc:oracle:thin:@//" + getOption(options, MBI_JDBC.BP_HOST_ORACLE) + ":"
                + getOption(options, MBI_JDBC.BP_PORT_ORACLE) + "/" + getOption(options, MBI_JDBC.BP_SERVICE);
        }
        // With nothing given, this returns the URL option's default text, which run rejects when
        // empty.
        return getOption(options, MBI_JDBC.BP_URL_JDBC);
    }

    // loads the driver class, through the driver path when one is set
    private static void loadDriver(String driverClass, String driverPath) throws MIRException {
        try {
            ClassLoader loader = MIRJdbcImport.class.getClassLoader();
            // Each semicolon-separated entry becomes a file URL. The new loader asks this class's
            // loader first, so classes visible there are loaded there.
            if (driverPath.length() > 0) {
                String[] entries = driverPath.split(";");
                URL[] urls = new URL[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    urls[i] = new File(entries[i]).toURI().toURL();
                }
                loader = new URLClassLoader(urls, loader);
            }
            // Initializing the class runs its static initializer, where JDBC drivers
            // conventionally register themselves with DriverManager.
            Class<?> cls = Class.forName(driverClass, true, loader);
            // A driver class resolved through this class's own loader needs no wrapper.
            if (cls.getClassLoader() != MIRJdbcImport.class.getClassLoader()) {
                // DriverManager serves only drivers of the caller's loader: this one hands on to it
                DriverManager.registerDriver(new DriverShim((Driver) cls.getDeclaredConstructor().newInstance()));
            }
        } catch (Exception | LinkageError e) {
            // LinkageError is caught as well, so a class that cannot be linked ends here with the
            // class name in the message. So does a class that is not a Driver, which fails the
            // cast.
            throw new MIRException(MBI_JDBC.MSG_LOAD_DRIVER_FAILED.getMessage(driverClass), e);
        }
    }

    /**
     * Every method forwards to the wrapped driver, so DriverManager registers an instance of a
     * class from the bridge's loader that behaves as the wrapped driver.
     */
    private static class DriverShim implements Driver {
        private final Driver driver;

        DriverShim(Driver driver) {
            this.driver = driver;
        }

        public Connection connect(String url, Properties info) throws SQLException {
            return driver.connect(url, info);
        }

        public boolean acceptsURL(String url) throws SQLException {
            return driver.acceptsURL(url);
        }

        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
            return driver.getPropertyInfo(url, info);
        }

        public int getMajorVersion() {
            return driver.getMajorVersion();
        }

        public int getMinorVersion() {
            return driver.getMinorVersion();
        }

        public boolean jdbcCompliant() {
            return driver.jdbcCompliant();
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            return driver.getParentLogger();
        }
    }
}
