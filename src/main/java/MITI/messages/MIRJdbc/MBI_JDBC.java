/*
 * Holds the localizable text for a JDBC metadata import as static literal constants. These are
 * five long description texts, a set of bridge options each paired with a default literal, a
 * three-value views enumeration, and numbered log messages that each carry a severity level.
 * Messages are built from three nested classes that differ only in how many string arguments they
 * accept: none, one or two. Each class prefixes its global code with PREFIX, renders its text with
 * the given arguments, and turns the result into a LogEvent for an MIRLogger. listAllTextLiterals
 * puts every literal into a map keyed by its id, and the static block creates one instance and
 * loads localizations when the class is initialized.
 */
package MITI.messages.MIRJdbc;

import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.ParameterizedTextLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

/**
 * The constants are static and final and are read directly from the class. An instance is created
 * in the static block so that inherited instance methods such as loadLocalizations, and the
 * overrides below, can run on it.
 */
public class MBI_JDBC
extends TextLiteralsCollection
{
    /**
     * The three getGlobalCode overrides put this value and an underscore in front of every message
     * code, so changing it changes every code these messages log and display. For example, if the
     * base class returned "2" for MSG_CONNECTION_FAILED, the global code would become
     * "MBI_JDBC_2".
     */
    public static final String PREFIX = "MBI_JDBC";
    /**
     * Returned as is to identify the document that this collection's localizations belong to. It
     * is a different string from PREFIX, so renaming one does not rename the other.
     */
    protected String getDocumentId() { return "MIRJdbcImport"; }

	/**
	 * Plain text literal with no arguments, used in this class for the description texts and for
	 * option defaults. Every instance created here passes null as its parameter list, so there is
	 * nothing to substitute when it is shown.
	 */
	public static class TextInstance extends ParameterizedTextLiteral
	{
		/**
		 * All four arguments go straight to ParameterizedTextLiteral. The id given here is the
		 * second argument, and it is later read back through getId() when the literal is
		 * registered in listAllTextLiterals.
		 */
		public TextInstance(String name, String id, String text, TextLiteralParameter parameters[]) 
		{
			super(name, id, text, parameters);
		}
		/**
		 * Final, so subclasses cannot change it. Because it returns getText(), concatenating or
		 * printing a default literal yields its text rather than a generic object description.
		 */
		final public String toString()
		{
			return getText();
		}
	}
	

	/**
	 * Message that takes no arguments. Every constant of this type below passes a null parameter
	 * list, which matches toString rendering the fixed text without any substitution.
	 */
	public static class MessageInstance extends MessageLiteral
	{
		/**
		 * Arguments are passed through unchanged. As used below, code is a short number, level is
		 * one of "FATAL", "ERROR", "WARNING" or "STATUS", and causes is null for every message in
		 * this class.
		 */
		public MessageInstance(String code, String id, String text, TextLiteralParameter parameters[], String level, PossibleCause causes[]) 
		{
			super(code, id, text, parameters, level, causes);
		}
		/**
		 * Builds the code shown in log events and in getMessage by placing PREFIX and an
		 * underscore before whatever MessageLiteral's getGlobalCode returns. If the base returned
		 * "3" for MSG_CANNOT_GET_METADATA, the result would be "MBI_JDBC_3".
		 */
		public String getGlobalCode()
		{
			return PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * Returns the stored text as it is, because this kind of message has no placeholders to
		 * fill.
		 */
		final public String toString()
		{
            return getText();
		}
		/**
		 * Central logging path for this class. The other three log overloads all end here,
		 * supplying the default logger, a null exception, or both. The log argument must not be
		 * null, because log.log is called on it unconditionally.
		 */
		final public void log(MIRLogger log, Throwable exception)
		{
			// The event carries the rendered text, the level given at construction and the
			// prefixed global code, so a logged entry can be traced back to its constant by that
			// code. The fourth constructor argument is null on this path.
			LogEvent event = new LogEvent(toString(), getLevel(), getGlobalCode(), null);
			// A null exception is allowed and simply leaves the event without a stack trace.
			// Otherwise the throwable's trace is attached before the event is handed to the
			// logger, so the order of these two steps matters.
			if (exception != null) event.setStackTrace(exception);
			log.log(event);
		}
		/**
		 * Uses the logger returned by MIRLogger.getLogger() and attaches no stack trace.
		 */
		final public void log()
		{
			log(MIRLogger.getLogger(), null);
		}
		/**
		 * Sends the message to the given logger and attaches no stack trace.
		 */
		final public void log(MIRLogger log)
		{
			log(log, null);
		}
		/**
		 * Sends the message to the default logger and attaches the exception's stack trace when
		 * the exception is not null.
		 */
		final public void log(Throwable exception)
		{
			log(MIRLogger.getLogger(), exception);
		}
		/**
		 * Puts the code in square brackets before the text and logs nothing. For MSG_NO_TABLES
		 * with a base code of "28", the result would be "[MBI_JDBC_28] The model contains no table
		 * or the bridge cannot retrieve them. ..." followed by the rest of its text.
		 */
		final public String getMessage()
		{
			return  "["+ getGlobalCode() + "] " + toString();
		}
	}

	/**
	 * Message that takes exactly one string argument. Each constant of this type below declares a
	 * single TextLiteralParameter named "0" of type "String", and its text contains a {0}
	 * placeholder for that value.
	 */
	public static class MessageInstance_String extends MessageLiteral
	{
		/**
		 * Same pass-through constructor as the no-argument class. The parameters array given by
		 * each constant below has exactly one element.
		 */
		public MessageInstance_String(String code, String id, String text, TextLiteralParameter parameters[], String level, PossibleCause causes[]) 
		{
			super(code, id, text, parameters, level, causes);
		}
		/**
		 * Uses the same PREFIX-plus-underscore rule as the other two overrides, so every message
		 * in this class gets the same prefix whatever its argument count.
		 */
		public String getGlobalCode()
		{
			return PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * An overload that takes the argument, not an override of Object.toString(), so calling
		 * toString() with no argument uses MessageLiteral's version instead. The value is stored
		 * at index 0, the position of the single declared parameter, and the text is then built
		 * from that holder.
		 */
		final public String toString(String parameter0)
		{
            // The parameter holder has to be obtained first, because setParameterValue writes into
            // it by index and createParametrizedText reads from it.
            Object params = prapareForParameters();
            setParameterValue(params, 0, parameter0);
            return createParametrizedText(params);	
		}
		/**
		 * The text is rendered with parameter0 before the event is built, so the logger receives
		 * the filled-in message rather than the template. The other three log overloads of this
		 * class delegate to this method.
		 */
		final public void log(MIRLogger log, Throwable exception, String parameter0)
		{
			// Uses the same event layout as the no-argument class: rendered text, level, prefixed
			// code, and null as the fourth argument.
			LogEvent event = new LogEvent(toString(parameter0), getLevel(), getGlobalCode(), null);
			// A stack trace is attached only when an exception was passed in.
			if (exception != null) event.setStackTrace(exception);
			log.log(event);
		}
		/**
		 * Default logger from MIRLogger.getLogger(), no exception.
		 */
		final public void log(String parameter0)
		{
			log(MIRLogger.getLogger(), null, parameter0);
		}
		/**
		 * Given logger, no exception.
		 */
		final public void log(MIRLogger log, String parameter0)
		{
			log(log, null, parameter0);
		}
		/**
		 * Default logger, with the exception's trace attached when it is not null.
		 */
		final public void log(Throwable exception, String parameter0)
		{
			log(MIRLogger.getLogger(), exception, parameter0);
		}
		/**
		 * Uses the same bracketed format as the no-argument class, with the argument already
		 * placed in the text. For MSG_INVALID_PROPERTY called with "URL" and a base code of "10",
		 * the result would read "[MBI_JDBC_10] The value of the property URL is not set or is
		 * invalid".
		 */
		final public String getMessage(String parameter0)
		{
			return  "["+ getGlobalCode() + "] " + toString(parameter0);
		}
	}

    /**
     * Message that takes exactly two string arguments. Each constant of this type below declares
     * parameters "0" and "1", and its text contains both {0} and {1} placeholders.
     */
    public static class MessageInstance_String_String extends MessageLiteral
	{
		/**
		 * Same pass-through constructor. The parameters array given by each constant below has
		 * exactly two elements, in index order.
		 */
		public MessageInstance_String_String(String code, String id, String text, TextLiteralParameter parameters[], String level, PossibleCause causes[]) 
		{
			super(code, id, text, parameters, level, causes);
		}
		public String getGlobalCode()
		{
			return PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * Arguments are matched by position, so parameter0 fills {0} and parameter1 fills {1], and
		 * swapping them swaps where they appear in the text. For MSG_INDEX_COLUMN_ERROR the index
		 * name must come first and the column name second.
		 */
		final public String toString(String parameter0, String parameter1)
		{
            Object params = prapareForParameters();
            // Both values are written into the same holder in index order, and the holder is
            // rendered only after both are in place.
            setParameterValue(params, 0, parameter0);
            setParameterValue(params, 1, parameter1);
            return createParametrizedText(params);	
		}
		/**
		 * Renders the text with both arguments first, then builds and sends the event exactly as
		 * the one-argument variant does.
		 */
		final public void log(MIRLogger log, Throwable exception, String parameter0, String parameter1)
		{
			LogEvent event = new LogEvent(toString(parameter0, parameter1), getLevel(), getGlobalCode(), null);
			// Attaches the stack trace only when an exception was given, as in the other two
			// classes.
			if (exception != null) event.setStackTrace(exception);
			log.log(event);
		}
		final public void log(String parameter0, String parameter1)
		{
			// Default logger, no exception, both arguments passed on in the same order.
			log(MIRLogger.getLogger(), null, parameter0, parameter1);
		}
		final public void log(MIRLogger log, String parameter0, String parameter1)
		{
			// Given logger, no exception.
			log(log, null, parameter0, parameter1);
		}
		final public void log(Throwable exception, String parameter0, String parameter1)
		{
			// Default logger, with the exception's trace attached when it is not null.
			log(MIRLogger.getLogger(), exception, parameter0, parameter1);
		}
		/**
		 * Returns the bracketed code followed by the text with both arguments filled in. For
		 * MSG_SQL_EXCEPTION_TYPE called with "INT" and "timeout" and a base code of "31", it would
		 * read "[MBI_JDBC_31] Failed to import type INT. SQL Exception is: timeout".
		 */
		final public String getMessage(String parameter0, String parameter1)
		{
			return  "["+ getGlobalCode() + "] " + toString(parameter0, parameter1);
		}
	}


	/**
	 * Long description texts for the import variants. They take no arguments and are registered
	 * together with the other literals in listAllTextLiterals.
	 */
	public static final TextInstance BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION = new TextInstance("JdbcImportDescription", "BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION", "This bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters are \nfilled correctly for the local connection requirements on the client workstation\nthat is running the bridge.  Please refer to the individual parameter tools tips\nfor more detailed examples by database type.\n\nFREQUENTLY ASKED QUESTIONS\n\nQ: How does the bridge load the JDBC driver I want to use?\nA: The directory or jar file pathname must be set in the 'Driver path' bridge option \nor in the system CLASSPATH environment variable before starting this bridge.\n\nQ: Does my driver require any java security permissions in order to run?\nA: Some drivers do require additional security permissions to be granted at runtime.\nYou can grant additional permissions to the driver by editing the 'java.policy'\nfile as below:\ngrant codeBase 'file:/C:/oracle/ora9/jdbc/lib/classes12.zip' {\n   permission java.security.AllPermission;\n};\nPlease read your driver documentation for details.\nThis 'java.policy' file needs to be created in the same directory as the executable, \nusually 'C:\\Program Files\\ExampleVendor\\win32'\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n", null);
	public static final TextInstance BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION = new TextInstance("JdbcOdbcImportDescription", "BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION", "This bridge establishes a connection to the ODBC source via ODBC-JDBC bridge\nin order to extract the physical metadata.  It is critical that the parameters are \nfilled correctly for the local connection requirements on the client workstation\nthat is running the bridge.  Please refer to the individual parameter tools tips\nfor more detailed examples by database type.\n\n\nFREQUENTLY ASKED QUESTIONS\nQ:  Trying to import I receive an error message like:\nForeign Key Error: [Microsoft][ODBC Microsoft Access Driver] Record(s) cannot be read; no read permission\n\nA:  The bridge requires access to the system objects (tables) for the Microsoft Access\ndatabase. By default, read access to the system objects is restricted via JDBC-ODBC.\nTo enable access to the system objects please perform the following steps:\n1. Open the database by double-clicking on the .mdb file\n2. Go to Tools->Options entry of the Tools menu\n3. Select the checkbox for System objects\n4. Close the dialog and the system objects should now be revealed\n5. Go to Tools->Security and select User and Group Permissions\n6. Enable permissions for all of the MSys... tables\n7. Close the dialog and close MS Access.\n", null);
	public static final TextInstance BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION = new TextInstance("JdbcMicrosoftSqlServerImportDescription", "BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION", "IMPORTING FROM A MICROSOFT SQL SERVER DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n", null);
	public static final TextInstance BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION = new TextInstance("JdbcIbmDb2UdbImportDescription", "BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION", "IMPORTING FROM A DB2 UNIVERSAL DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n", null);
	public static final TextInstance BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION = new TextInstance("JdbcOracleImportDescription", "BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION", "IMPORTING FROM AN ORACLE DATABASE USING JDBC.\n\nThis bridge establishes a JDBC connection with a physical database in \norder to extract the physical metadata.  It is critical that the parameters \nare filled correctly for the local connection requirements on the client \nworkstation that is running the bridge.  Please refer to the individual \nparameter tools tips for more detailed examples by database type.\n\nQ: How can I know the java environment being used?\nA: If you use DEBUG_JAVA as file path, the bridge will display the java environment \nit will use to run\n", null);


	/**
	 * Each option's default literal is declared just before its option, because the option's
	 * constructor takes it as its last argument. Java rejects a forward reference by simple name
	 * to a static field inside an initializer, so the default must come first.
	 */
	public static final TextInstance BP_DRIVER_CLASS_DEFAULT = new TextInstance("BP_DRIVER_CLASS_DEFAULT", "BP_DRIVER_CLASS_DEFAULT", "sun.jdbc.odbc.JdbcOdbcDriver", null);
	/**
	 * String-typed options pass null as the enumeration and a TextInstance as the default. The
	 * Boolean and Enumerated options further down pass an enumeration and one of its values
	 * instead.
	 */
	public static final BridgeOptionLiteral BP_DRIVER_CLASS = new BridgeOptionLiteral("BP_DRIVER_CLASS", "BP_DRIVER_CLASS", "Driver class", "Driver class", "String", "\nThe name of the java class that implements the JDBC Driver interface.\nThe full name (including the package name) of the class must be specified.\n\nYou may copy and paste the following examples:\n\nSQLServer:  sun.jdbc.odbc.JdbcOdbcDriver\nIBM DB2 8.1 Net driver:  COM.ibm.db2.jdbc.net.DB2Driver\nIBM DB2 8.1 App driver:  COM.ibm.db2.jdbc.app.DB2Driver\nOracle 8 Thin:  oracle.jdbc.driver.OracleDriver\nOracle 7: oracle.jdbc.driver.OracleDriver\nNCR Teradata:  sun.jdbc.odbc.JdbcOdbcDriver\nMS Access:  sun.jdbc.odbc.JdbcOdbcDriver\n", null, BP_DRIVER_CLASS_DEFAULT);
	public static final TextInstance BP_DRIVER_PATH_DEFAULT = new TextInstance("BP_DRIVER_PATH_DEFAULT", "BP_DRIVER_PATH_DEFAULT", "", null);
	/**
	 * Typed "File" rather than "String"; it is the only option of that type in this class.
	 */
	public static final BridgeOptionLiteral BP_DRIVER_PATH = new BridgeOptionLiteral("BP_DRIVER_PATH", "BP_DRIVER_PATH", "Driver path", "Driver path", "File", "Specify the Java CLASSPATH for the Jdbc driver used to connect to the DB.\nIts format is a semicolon-separated list of directories, JAR archives, or ZIP archives \nwhich must contain the class specified in the 'Driver class' parameter.\n\nIf the bridge bridge returns a LOAD_DRIVER_FAILED error, you must fill this value.\n\nThis option is specially useful when executing the bridge on a remote server where the user cannot\nchange the CLASSPATH environment variable. This option value is appended to the application CLASSPATH.\n\nYou may copy and paste the following examples:\n\nOracle 9 Thin:  C:\\Oracle\\ora9\\jdbc\\lib\\classes12.zip\n", null, BP_DRIVER_PATH_DEFAULT);
	public static final TextInstance BP_URL_JDBC_DEFAULT = new TextInstance("BP_URL_JDBC_DEFAULT", "BP_URL_JDBC_DEFAULT", "jdbc:odbc:YOUR_DSN", null);
	/**
	 * Its default is the text of BP_URL_JDBC_DEFAULT above, which uses the
	 * jdbc:subprotocol:subname form that this option's description lays out.
	 */
	public static final BridgeOptionLiteral BP_URL_JDBC = new BridgeOptionLiteral("BP_URL_JDBC", "BP_URL_JDBC", "URL", "URL", "String", "A JDBC database connection URL has the following syntax:\n   jdbc:URLSubProtocol:URLSubName\n\nThis value is driver dependent and database dependent.\n\nExamples:\n\nSQLServer:      jdbc:odbc:YOUR_DSN\nIBM DB2 8.1 Net:  jdbc:db2://COMPUTER_NAME_OR_IP:6789/DATABASE_NAME\nIBM DB2 8.1 App:  jdbc:db2:DATABASE_NAME\nOracle Thin:  jdbc:oracle:thin:@COMPUTER_NAME_OR_IP:1521:ORACLE_SID\nOracle Thin:  jdbc:oracle:thin:@(description=(address=(host=DATABASE_HOST)(protocol=tcp)(port=1521))(connect_data=(sid=SID)))\nNCR Teradata:  jdbc:odbc:YOUR_DSN\nMS Access:  jdbc:odbc:YOUR_DSN\n", null, BP_URL_JDBC_DEFAULT);
	public static final TextInstance BP_ODBC_DSN_DEFAULT = new TextInstance("BP_ODBC_DSN_DEFAULT", "BP_ODBC_DSN_DEFAULT", "", null);
	/**
	 * Follows the same pattern as the other string options: a null enumeration and its own default
	 * literal declared on the line before.
	 */
	public static final BridgeOptionLiteral BP_ODBC_DSN = new BridgeOptionLiteral("BP_ODBC_DSN", "BP_ODBC_DSN", "ODBC DSN", "ODBC DSN", "String", "An ODBC DSN name registered in the ODBC Data Source Administrator.\n", null, BP_ODBC_DSN_DEFAULT);
	public static final TextInstance BP_USER_DEFAULT = new TextInstance("BP_USER_DEFAULT", "BP_USER_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_USER = new BridgeOptionLiteral("BP_USER", "BP_USER", "User", "User", "String", "The database user name on whose behalf the connection is being made", null, BP_USER_DEFAULT);
	public static final TextInstance BP_PASSWORD_DEFAULT = new TextInstance("BP_PASSWORD_DEFAULT", "BP_PASSWORD_DEFAULT", "", null);
	/**
	 * Typed "Password"; it is the only option of that type here. Its default literal is declared
	 * and registered like every other default.
	 */
	public static final BridgeOptionLiteral BP_PASSWORD = new BridgeOptionLiteral("BP_PASSWORD", "BP_PASSWORD", "Password", "Password", "Password", "The database user's password on whose behalf the connection is being made", null, BP_PASSWORD_DEFAULT);
	/**
	 * Boolean options have no TextInstance default. Their enumeration is MBCM.BOOLEAN_ENUM and
	 * their default is one of its values, here the false value, which matches the '(default)' mark
	 * in the option's text.
	 */
	public static final BridgeOptionLiteral BP_USE_CATALOG_CONSTRAINT = new BridgeOptionLiteral("BP_USE_CATALOG_CONSTRAINT", "BP_USE_CATALOG_CONSTRAINT", "Use catalog constraint", "Use catalog constraint", "Boolean", "This option can be used as a constraint to import a particular database Catalog.\n- 'False' : if the JDBC connection provides a default catalog, this catalog is used, otherwise no Catalog constraint is used (default)\n- 'True' : the bridge uses the name provided in the 'Catalog' option as a constraint\nThe JDBC notion of Catalog has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, set this option to 'False'.\nFor Microsoft SQL Server via ODBC, you can set this option to 'True'.\nFor Microsoft Access via ODBC, set this option to 'False'.\nFor NCR Teradata via ODBC, set this option to 'True'.\nFor Oracle via the native thin driver, set this option to 'False'.\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	public static final TextInstance BP_CATALOG_DEFAULT = new TextInstance("BP_CATALOG_DEFAULT", "BP_CATALOG_DEFAULT", "", null);
	/**
	 * A separate option from BP_USE_CATALOG_CONSTRAINT. That Boolean's text says the name given
	 * here is used as a constraint only when it is 'True'.
	 */
	public static final BridgeOptionLiteral BP_CATALOG = new BridgeOptionLiteral("BP_CATALOG", "BP_CATALOG", "Catalog", "Catalog", "String", "This option can be used as a constraint to import a particular database Catalog.\nThe possible values are:\n- empty string:  Only the Tables without a Catalog will be retrieved,\n- a name: Only the tables that belong to this catalog will be imported.\nThe JDBC notion of Catalog has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, the catalog notion doesn't apply.\nFor Microsoft SQL Server via ODBC, you can specify a database name like Northwind.\nFor Microsoft Access via ODBC, the catalog notion doesn't apply.\nFor NCR Teradata via ODBC, the catalog should be set an empty string.\nFor Oracle via the native thin driver, the catalog notion doesn't apply.\n", null, BP_CATALOG_DEFAULT);
	/**
	 * Another Boolean with a false default. Its schema counterpart is BP_SCHEMA_JDBC, declared two
	 * lines below.
	 */
	public static final BridgeOptionLiteral BP_USE_SCHEMA_CONSTRAINT_JDBC = new BridgeOptionLiteral("BP_USE_SCHEMA_CONSTRAINT_JDBC", "BP_USE_SCHEMA_CONSTRAINT_JDBC", "Use schema constraint", "Use schema constraint", "Boolean", "This option can be used as a constraint to import a particular database Schema.\n- 'False' : the SQL pattern % (no constraint) is used as a selection criterion (default)\n- 'True' : use the name provided in the 'Schema' option as a constraint\nThe JDBC notion of Schema has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, you can set this option to 'True'.\nFor Microsoft SQL Server via ODBC, you can set this option to 'True'.\nFor Microsoft Access via ODBC, set this option to 'False'.\nFor NCR Teradata via ODBC, set this option to 'True'.\nFor Oracle via the native thin driver, you can set this option to 'True'.\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	public static final TextInstance BP_SCHEMA_JDBC_DEFAULT = new TextInstance("BP_SCHEMA_JDBC_DEFAULT", "BP_SCHEMA_JDBC_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_SCHEMA_JDBC = new BridgeOptionLiteral("BP_SCHEMA_JDBC", "BP_SCHEMA_JDBC", "Schema", "Schema", "String", "This option can be used as a constraint to import a particular database Schema.\nThe possible values are:\n- empty string:  Only the Tables without a Schema will be retrieved,\n- a SQL pattern: only the tables those schema name matches the pattern will be imported,\n- a name: only the tables that belong to this schema will be imported.\nThe JDBC notion of Schema has a different meaning according to each database vendor.\nFor IBM DB2 via a native jdbc driver, the schema name is the owner name.\nFor Microsoft SQL Server via ODBC the schema name is the owner name.\nFor Microsoft Access via ODBC, the schema notion doesn't apply.\nFor NCR Teradata via ODBC, the schema name is the database name.\nFor Oracle via the native thin driver, the schema name is the owner name.\n", null, BP_SCHEMA_JDBC_DEFAULT);
    /**
     * The three view-import choices are each a TextLiteral paired with an int constant. Each int
     * is that choice's position in BP_IMPORT_VIEWS_ENUM's array, so AS_VIEWS is at 0.
     */
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_AS_VIEWS = new TextLiteral("As Views", "BP_IMPORT_VIEWS_ENUM_AS_VIEWS", "As Views");
    public static final int     _BP_IMPORT_VIEWS_ENUM_AS_VIEWS = 0;
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_AS_TABLES = new TextLiteral("As Tables", "BP_IMPORT_VIEWS_ENUM_AS_TABLES", "As Tables");
    /**
     * AS_TABLES is at index 1 of the array below.
     */
    public static final int     _BP_IMPORT_VIEWS_ENUM_AS_TABLES = 1;
    public static final TextLiteral BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS = new TextLiteral("do not import Views", "BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS", "do not import Views");
    /**
     * DO_NOT_IMPORT_VIEWS is at index 2, the last element.
     */
    public static final int     _BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS = 2;
    /**
     * Keep this array in the same order as the ints 0, 1 and 2 declared above. Reordering it
     * without renumbering them would give an int a different choice; for example, 1 would no
     * longer name As Tables.
     */
    public static final BridgeOptionEnumerationLiteral BP_IMPORT_VIEWS_ENUM = new BridgeOptionEnumerationLiteral("BP_IMPORT_VIEWS_ENUM", "BP_IMPORT_VIEWS_ENUM", "", new TextLiteral[] {BP_IMPORT_VIEWS_ENUM_AS_VIEWS, BP_IMPORT_VIEWS_ENUM_AS_TABLES, BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS});
	/**
	 * Typed "Enumerated", and its default is the third choice, at index 2. This matches the
	 * '(default)' mark on 'do not import Views' in its text.
	 */
	public static final BridgeOptionLiteral BP_IMPORT_VIEWS = new BridgeOptionLiteral("BP_IMPORT_VIEWS", "BP_IMPORT_VIEWS", "Import views", "Import views", "Enumerated", "Specifies how to import the database Views.\n- 'As Views' : database Views are imported as Views\n- 'As Tables' : database Views are imported as regular Tables\n- 'do not import Views' : database Views are not imported (default)\n", BP_IMPORT_VIEWS_ENUM, BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS);
	/**
	 * Boolean with a false default, like the next option.
	 */
	public static final BridgeOptionLiteral BP_IMPORT_SYSTEM_TABLES = new BridgeOptionLiteral("BP_IMPORT_SYSTEM_TABLES", "BP_IMPORT_SYSTEM_TABLES", "Import system tables", "Import system tables", "Boolean", "Specifies if the system Tables and Views should be imported or not.\n- 'False' : system Tables and Views are not imported(default)\n- 'True' : system Tables and Views are imported\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	public static final BridgeOptionLiteral BP_IMPORT_STORED_PROCEDURES = new BridgeOptionLiteral("BP_IMPORT_STORED_PROCEDURES", "BP_IMPORT_STORED_PROCEDURES", "Import stored procedures", "Import stored procedures", "Boolean", "Specifies if the Stored Procedures should be imported or not.\n- 'False' : Stored Procedures are not imported(default)\n- 'True' : Stored Procedures are imported\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	/**
	 * Unlike the other Boolean options here, this one defaults to MBCM.BOOLEAN_ENUM_VALUE_TRUE,
	 * which matches the '(default)' mark on 'True' in its text.
	 */
	public static final BridgeOptionLiteral BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES = new BridgeOptionLiteral("BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES", "BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES", "Import synonyms, aliases, nicknames", "Import synonyms, aliases, nicknames", "Boolean", "Specifies if the Synonym Tables, Alias Tables and Nickname Tables should be imported.\n- 'False' : Synonym, Alias and Nickname Tables are not imported\n- 'True' : Synonym, Alias and Nickname Tables are imported (default)\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);
	public static final TextInstance BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT = new TextInstance("BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT", "BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT", "", null);
	/**
	 * This class only stores the option and its default literal. The name=value;name=value format
	 * in the description is text and is not parsed here.
	 */
	public static final BridgeOptionLiteral BP_DRIVER_SPECIFIC_PARAMETERS = new BridgeOptionLiteral("BP_DRIVER_SPECIFIC_PARAMETERS", "BP_DRIVER_SPECIFIC_PARAMETERS", "Driver specific parameters", "Driver specific parameters", "String", "Additional specific parameters can be passed to the JDBC driver in this option.\nThe format of this list of parameters is:\nname1=value1;name2=value2;name3=value3\nPlease refer to your JDBC Driver documentation for a list of supported parameters.", null, BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT);
	public static final TextInstance BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT = new TextInstance("BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT", "BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT", "", null);
	/**
	 * The description says the query takes the view name as its first ? and, optionally, the
	 * schema as its second. Here that is only stored as text.
	 */
	public static final BridgeOptionLiteral BP_VIEW_DEFINITION_EXTRACTING_SQL = new BridgeOptionLiteral("BP_VIEW_DEFINITION_EXTRACTING_SQL", "BP_VIEW_DEFINITION_EXTRACTING_SQL", "View definition extracting SQL", "View definition extracting SQL", "String", "Database specific SQL query to retrieve view definition text. If it is left empty, no relationships between views and their source tables will be built.\nQuery is expected to take as the first parameter view name and, optionally, as the second parameter, schema name. Actual query text varies depending on the source database.\nFor Microsoft SQL Server such query would be:\n  SELECT syscomments.TEXT FROM syscomments, sysobjects WHERE syscomments.id = sysobjects.id AND sysobjects.NAME=? AND sysobjects.TYPE='V'\nFor Oracle it is:\n  SELECT TEXT FROM DBA_VIEWS WHERE VIEW_NAME=? AND OWNER=?\nFor IBM DB2 it is:\n  SELECT TEXT FROM SYSIBM.SYSVIEWS WHERE NAME=? AND CREATOR=?\nFor NCR Teradata it is:\n  SELECT requesttext FROM dbc.tables WHERE tablekind='V' AND tablename=? AND databasename=?;\n", null, BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT);
	public static final TextInstance BP_HOST_DB2_DEFAULT = new TextInstance("BP_HOST_DB2_DEFAULT", "BP_HOST_DB2_DEFAULT", "localhost", null);
	public static final BridgeOptionLiteral BP_HOST_DB2 = new BridgeOptionLiteral("BP_HOST_DB2", "BP_HOST_DB2", "Host", "Host", "String", "Host name or IP address where DB2 UDB server is running.\n", null, BP_HOST_DB2_DEFAULT);
	/**
	 * Defaults are text literals even for "Numeric" options, so this default is the string "446",
	 * not an int, and any reader of the option has to parse it.
	 */
	public static final TextInstance BP_PORT_DB2_DEFAULT = new TextInstance("BP_PORT_DB2_DEFAULT", "BP_PORT_DB2_DEFAULT", "446", null);
	/**
	 * Typed "Numeric"; its default is the text literal declared on the line before.
	 */
	public static final BridgeOptionLiteral BP_PORT_DB2 = new BridgeOptionLiteral("BP_PORT_DB2", "BP_PORT_DB2", "Port", "Port", "Numeric", "DB2 UDB server port number. Defult value is 446.\n", null, BP_PORT_DB2_DEFAULT);
	public static final TextInstance BP_DATABASE_NAME_DEFAULT = new TextInstance("BP_DATABASE_NAME_DEFAULT", "BP_DATABASE_NAME_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_DATABASE_NAME = new BridgeOptionLiteral("BP_DATABASE_NAME", "BP_DATABASE_NAME", "Database name", "Database name", "String", "Database instance name.\n ", null, BP_DATABASE_NAME_DEFAULT);
	/**
	 * A second Boolean with the same label as BP_USE_SCHEMA_CONSTRAINT_JDBC but its own id and a
	 * shorter description. The two are registered under different keys.
	 */
	public static final BridgeOptionLiteral BP_USE_SCHEMA_CONSTRAINT_DB2 = new BridgeOptionLiteral("BP_USE_SCHEMA_CONSTRAINT_DB2", "BP_USE_SCHEMA_CONSTRAINT_DB2", "Use schema constraint", "Use schema constraint", "Boolean", "This option can be used as a constraint to import a particular database Schema.\n- 'False' : the SQL pattern % (no constraint) is used as a selection criterion (default)\n- 'True' : use the name provided in the 'Schema' option as a constraint\n", MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_FALSE);
	public static final TextInstance BP_SCHEMA_DB2_DEFAULT = new TextInstance("BP_SCHEMA_DB2_DEFAULT", "BP_SCHEMA_DB2_DEFAULT", "", null);
	/**
	 * Pairs with BP_USE_SCHEMA_CONSTRAINT_DB2, just as BP_SCHEMA_JDBC pairs with the JDBC variant.
	 */
	public static final BridgeOptionLiteral BP_SCHEMA_DB2 = new BridgeOptionLiteral("BP_SCHEMA_DB2", "BP_SCHEMA_DB2", "Schema", "Schema", "String", "This option can be used as a constraint to import a particular database Schema.\nThe possible values are:\n- empty string:  Only the Tables without a Schema will be retrieved,\n- a SQL pattern: only the tables those schema name matches the pattern will be imported,\n- a name: only the tables that belong to this schema will be imported.\n", null, BP_SCHEMA_DB2_DEFAULT);
	/**
	 * The default is the bare host name "localhost", with no subprotocol prefix. The option text
	 * says the prefix may be left out.
	 */
	public static final TextInstance BP_URL_MSSQL_DEFAULT = new TextInstance("BP_URL_MSSQL_DEFAULT", "BP_URL_MSSQL_DEFAULT", "localhost", null);
	public static final BridgeOptionLiteral BP_URL_MSSQL = new BridgeOptionLiteral("BP_URL_MSSQL", "BP_URL_MSSQL", "URL", "URL", "String", "A MS SQL JDBC database connection URL has the following syntax:\n   [jdbc:sqlserver://]serverName[\\instance][:port][;property=value[;property=value]]\n\nwhere:\n  jdbc:sqlserver:// (Optional) is known as the sub-protocol and is constant that will be added to your URL automatically if it is missing.\n\n  serverName (Required) is the address of the server to connect to. This could be a DNS or IP address, or it could be localhost or 127.0.0.1 for the local computer. This can also be specified by using the serverName and instanceName named value pairs, but duplicates are not allowed.\n\n  instanceName (Optional) is the instance to connect to on serverName. If not specified, a connection to the default instance is made.\n\n  port (Optional) is the port to connect to on serverName. The default is 1433. If you are using the default, you do not have to specify the port, nor its preceding ':', in the URL. This can also be specified by using the portNumber named value pair.\n      Note: For optimal connection performance, you should set the portNumber when connecting to a named instance. This will avoid a round trip to the server to determine the port number.\n\n  property (Optional) is one or more option connection properties. For more information, see Setting the Connection Properties. Any property from the list can be specified. Properties can only be delimited by using the semi-colon (';'), and they cannot be duplicated.\n\n\nConnection Examples:\n  Connect to the default database on the local computer:\n      jdbc:sqlserver://localhost\n      localhost\n  Connect to a named database on a remote server:\n      remoteHostName;databaseName=AdventureWorks\n  Connect on the non-default port 4000 to the remote server:\n      remoteHostName:4000;databaseName=AdventureWorks\n  Connect specifying a customized application name:\n      localhost;databaseName=AdventureWorks;applicationName=MyApp\n\nNamed and Multiple SQL Server Instances\nSQL Server 2000 and SQL Server 2005 allow for the installation of multiple database instances per server. Each instance is identified by a specific name. To connect to a named instance of SQL Server, you can either specify the port number of the named instance (preferred), or you can specify the instance name as a JDBC URL property or a datasource property. If no instance name or port number property is specified, a connection to the default instance is created. See the following examples:\n  To use a port number, do the following:\n      localhost:5555;user=MyUserName;<more properties as required>\n  To use a JDBC URL, do the following:\n      localhost\\instance1\n  To use a named property, do the following:\n      localhost\\instanceName=instance1\n\n\nEscaping Values in the Connection URL\nYou might have to escape certain parts of the connection URL values due to the inclusion of special characters such as spaces, semicolons, and quotation marks. The JDBC driver supports escaping these characters if they are contained between braces. For example, {;} escapes a semicolon.\nEscaped values can contain special characters (especially '=', ';', '[]', and space) but cannot contain braces. Values that must be escaped and contain braces should be added to a properties collection.\nNote: White space inside of the braces is literal and not trimmed.\n\n\nConnecting with IPv6 Addresses\nThe JDBC driver supports the use of IPv6 addresses with the connection properties collection, and with the serverName connection string property. The initial serverName value, such as jdbc:sqlserver://serverName, is not supported for IPv6 addresses in connection strings. Using a name for serverName instead of raw IPv6 address will work in all cases in the connection. The following examples provide more information.\n  To use the serverName property\n      jdbc:sqlserver://;serverName=3ffe:8311:eeee:f70f:0:5eae:10.203.31.9\\instance1\n\n", null, BP_URL_MSSQL_DEFAULT);
	public static final TextInstance BP_HOST_ORACLE_DEFAULT = new TextInstance("BP_HOST_ORACLE_DEFAULT", "BP_HOST_ORACLE_DEFAULT", "localhost", null);
	public static final BridgeOptionLiteral BP_HOST_ORACLE = new BridgeOptionLiteral("BP_HOST_ORACLE", "BP_HOST_ORACLE", "Host", "Host", "String", "Host name or IP address where Oracle database server is running.\n", null, BP_HOST_ORACLE_DEFAULT);
	/**
	 * Held as the text "1521", following the same numeric-as-text pattern as BP_PORT_DB2_DEFAULT.
	 */
	public static final TextInstance BP_PORT_ORACLE_DEFAULT = new TextInstance("BP_PORT_ORACLE_DEFAULT", "BP_PORT_ORACLE_DEFAULT", "1521", null);
	public static final BridgeOptionLiteral BP_PORT_ORACLE = new BridgeOptionLiteral("BP_PORT_ORACLE", "BP_PORT_ORACLE", "Port", "Port", "Numeric", "Oracle database engine service port number. Defult value is 1521.\n", null, BP_PORT_ORACLE_DEFAULT);
	public static final TextInstance BP_SERVICE_DEFAULT = new TextInstance("BP_SERVICE_DEFAULT", "BP_SERVICE_DEFAULT", "", null);
	public static final BridgeOptionLiteral BP_SERVICE = new BridgeOptionLiteral("BP_SERVICE", "BP_SERVICE", "Service", "Service", "String", "Orcale service name.\n", null, BP_SERVICE_DEFAULT);

	
	/**
	 * The first argument is the message's number, here "2", and the level is FATAL. The single
	 * parameter "0" fills the URL slot in the text.
	 */
	public static final MessageInstance_String MSG_CONNECTION_FAILED = new MessageInstance_String("2", "MSG_CONNECTION_FAILED", "Connection to the database (with URL {0}) failed", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
	/**
	 * The text has no placeholders, so this is a plain MessageInstance with a null parameter list.
	 */
	public static final MessageInstance MSG_CANNOT_GET_METADATA = new MessageInstance("3", "MSG_CANNOT_GET_METADATA", "Cannot get a DatabaseMetaData object.", null, "FATAL", null);
	/**
	 * Two parameters in order: {0} names what raised the exception and {1} holds the exception
	 * detail.
	 */
	public static final MessageInstance_String_String MSG_SQL_EXCEPTION_CAUGHT = new MessageInstance_String_String("4", "MSG_SQL_EXCEPTION_CAUGHT", "{0} raised an SQL Exception ({1})", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
	public static final MessageInstance_String MSG_INTERNAL_ERROR = new MessageInstance_String("5", "MSG_INTERNAL_ERROR", "Internal error: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	/**
	 * FATAL level, with one argument naming the type that could not be created.
	 */
	public static final MessageInstance_String MSG_I_CREATE_TYPE = new MessageInstance_String("6", "MSG_I_CREATE_TYPE", "$internal_error failed to create the Type {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "FATAL", null);
	public static final MessageInstance_String MSG_JAVA_TYPE_DOES_NOT_MATCH = new MessageInstance_String("7", "MSG_JAVA_TYPE_DOES_NOT_MATCH", "SQL type {0} does not match a Java Type", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_READ_INPUT_FAILED = new MessageInstance_String("8", "MSG_READ_INPUT_FAILED", "Failed to open or read the input file {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	/**
	 * {0} is the name of the property that is missing or invalid.
	 */
	public static final MessageInstance_String MSG_INVALID_PROPERTY = new MessageInstance_String("10", "MSG_INVALID_PROPERTY", "The value of the property {0} is not set or is invalid", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public static final MessageInstance MSG_NO_PROPERTY_PROVIDED = new MessageInstance("11", "MSG_NO_PROPERTY_PROVIDED", "No properties have been provided", null, "ERROR", null);
	public static final MessageInstance_String MSG_LOAD_DRIVER_FAILED = new MessageInstance_String("14", "MSG_LOAD_DRIVER_FAILED", "Failed to load the JDBC driver class {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public static final MessageInstance MSG_CLOSE_CONNECTION_FAILED = new MessageInstance("15", "MSG_CLOSE_CONNECTION_FAILED", "Failed to close the connection", null, "WARNING", null);
	public static final MessageInstance_String MSG_NOT_SUPPORTED = new MessageInstance_String("16", "MSG_NOT_SUPPORTED", "The mapping of {0} is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	/**
	 * Has the same shape as MSG_NOT_SUPPORTED above, but with its own number "17" and its own
	 * text.
	 */
	public static final MessageInstance_String MSG_NOT_SUPPORTED_TABLE = new MessageInstance_String("17", "MSG_NOT_SUPPORTED_TABLE", "The mapping of {0} table is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance MSG_NOT_SUPPORTED_PROCCOLUMNRESULT = new MessageInstance("18", "MSG_NOT_SUPPORTED_PROCCOLUMNRESULT", "The mapping of Procedure column of type procedureColumnResult is not supported", null, "WARNING", null);
	public static final MessageInstance_String MSG_PRIMARY_KEY_COLUMN_ERROR = new MessageInstance_String("19", "MSG_PRIMARY_KEY_COLUMN_ERROR", "Cannot find an Attribute that map the Primary Key column {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	public static final MessageInstance_String_String MSG_INDEX_COLUMN_ERROR = new MessageInstance_String_String("20", "MSG_INDEX_COLUMN_ERROR", "Index {0} has a column {1} but the table does not contain this attribute", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
	/**
	 * Two arguments, one for each catalog in the reference. The level is WARNING, not ERROR.
	 */
	public static final MessageInstance_String_String MSG_REFERENCE_ACROSS_MODELS = new MessageInstance_String_String("21", "MSG_REFERENCE_ACROSS_MODELS", "Key reference across catalogs ({0}, {1}) is not supported", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_CANNOT_GET_PRIMARY_KEY = new MessageInstance_String("24", "MSG_CANNOT_GET_PRIMARY_KEY", "Cannot retrieve the Primary Keys from the database {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_CANNOT_GET_FOREIGN_KEY = new MessageInstance_String("25", "MSG_CANNOT_GET_FOREIGN_KEY", "Cannot retrieve the Foreign Keys from the database {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String_String MSG_ATTR_CONSTRAINT = new MessageInstance_String_String("26", "MSG_ATTR_CONSTRAINT", "A contraint on {0} is ignored because it contains a reference to the unknown attribute {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_PARSE_CONSTRAINT = new MessageInstance_String("27", "MSG_PARSE_CONSTRAINT", "The bridge cannot parse the constraint '{0}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	/**
	 * No arguments, ERROR level. Its text points the user at the Catalog and Schema options
	 * defined above.
	 */
	public static final MessageInstance MSG_NO_TABLES = new MessageInstance("28", "MSG_NO_TABLES", "The model contains no table or the bridge cannot retrieve them. Check the Catalog and Schema properties are set according to the target database.", null, "ERROR", null);
	public static final MessageInstance MSG_NO_PRIMARY_FOR_FOREIGN_KEY = new MessageInstance("29", "MSG_NO_PRIMARY_FOR_FOREIGN_KEY", "A Relationship has been found but the bridge could not retrieve the Primary Key. The Relationship is not imported", null, "WARNING", null);
	public static final MessageInstance MSG_ACCESS_CATALOG = new MessageInstance("30", "MSG_ACCESS_CATALOG", "Importing from an Access database. The value set in the Catalog field is ignored", null, "WARNING", null);
	public static final MessageInstance_String_String MSG_SQL_EXCEPTION_TYPE = new MessageInstance_String_String("31", "MSG_SQL_EXCEPTION_TYPE", "Failed to import type {0}. SQL Exception is: {1}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "ERROR", null);
	/**
	 * {0} is the attribute and {1} the class, in that order.
	 */
	public static final MessageInstance_String_String MSG_NO_ATTR_TYPE = new MessageInstance_String_String("32", "MSG_NO_ATTR_TYPE", "The attribute {0} in class {1} does not have a type. Connecting it to a default type.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_NO_TABLE_PROC_ASSN = new MessageInstance_String("33", "MSG_NO_TABLE_PROC_ASSN", "Failed to retrieve the association between Tables and Procedures. Error is: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_ORACLE_SPECIFIC = new MessageInstance_String("34", "MSG_ORACLE_SPECIFIC", "Failed to retrieve Oracle specific information. Error is: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_DUPLICATE_PROC_NAMES = new MessageInstance_String("35", "MSG_DUPLICATE_PROC_NAMES", "Found Several Procedures with name {0}: Their arguments might not import correctly.", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);
	public static final MessageInstance_String MSG_FOREIGN_KEY_ERROR = new MessageInstance_String("36", "MSG_FOREIGN_KEY_ERROR", "Foreign Key Error: {0}", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "ERROR", null);
	/**
	 * STATUS level marks progress messages; MSG_TYPES through MSG_ARGUMENTS all use it.
	 */
	public static final MessageInstance MSG_TYPES = new MessageInstance("37", "MSG_TYPES", "Importing Types...", null, "STATUS", null);
	public static final MessageInstance MSG_TABLES = new MessageInstance("38", "MSG_TABLES", "Importing Tables...", null, "STATUS", null);
	public static final MessageInstance MSG_COLUMNS = new MessageInstance("39", "MSG_COLUMNS", "Importing Columns...", null, "STATUS", null);
	/**
	 * Progress message that takes the table name as its single argument.
	 */
	public static final MessageInstance_String MSG_TABLE = new MessageInstance_String("40", "MSG_TABLE", "Importing columns, keys and indices of Table {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "STATUS", null);
	public static final MessageInstance_String MSG_SQLVIEW = new MessageInstance_String("41", "MSG_SQLVIEW", "Importing columns of SQL View {0}...", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "STATUS", null);
	public static final MessageInstance MSG_PROCEDURES = new MessageInstance("42", "MSG_PROCEDURES", "Importing Stored Procedures...", null, "STATUS", null);
	public static final MessageInstance MSG_ARGUMENTS = new MessageInstance("43", "MSG_ARGUMENTS", "Importing Arguments of the Stored Procedures...", null, "STATUS", null);
	/**
	 * Codes continue at "44" and "45" under WRN_ constant names, and both messages use the WARNING
	 * level.
	 */
	public static final MessageInstance WRN_RECONNECTING = new MessageInstance("44", "WRN_RECONNECTING", "JDBC connection failed. Trying to reconnect...", null, "WARNING", null);
	public static final MessageInstance_String WRN_INVALID_DRIVER_OPTION = new MessageInstance_String("45", "WRN_INVALID_DRIVER_OPTION", "Invalid driver option '{0}'", new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, "WARNING", null);


	// Localizations are loaded once, when the class is initialized
	static { new MBI_JDBC().loadLocalizations(); }
	/**
	 * Puts every literal declared above into map, one put per constant, keyed by its getId().
	 * Default literals, enumeration values and the enumeration itself are included. Map.put keeps
	 * one value per key, so a second constant with the same id would replace the first. New
	 * constants belong above the static block, because static initializers run in textual order
	 * and a field declared below it is still null while that block runs.
	 */
	protected void listAllTextLiterals(Map map)
	{
		// Entries follow the declaration order above: descriptions first, then options with their
		// defaults, then messages.
		map.put(BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_JDBC_IMPORT_DESCRIPTION);
		map.put(BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_JDBC_ODBC_IMPORT_DESCRIPTION);
		map.put(BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_JDBCMICROSOFTSQLSERVER_IMPORT_DESCRIPTION);
		map.put(BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_JDBCIBMDB2UDB_IMPORT_DESCRIPTION);
		map.put(BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION.getId(), BRIDGE_SPEC_JDBCORACLE_IMPORT_DESCRIPTION);
		// Each default literal is registered under its own id, separately from the option that
		// uses it.
		map.put(BP_DRIVER_CLASS_DEFAULT.getId(), BP_DRIVER_CLASS_DEFAULT);
		map.put(BP_DRIVER_CLASS.getId(), BP_DRIVER_CLASS);
		map.put(BP_DRIVER_PATH_DEFAULT.getId(), BP_DRIVER_PATH_DEFAULT);
		map.put(BP_DRIVER_PATH.getId(), BP_DRIVER_PATH);
		map.put(BP_URL_JDBC_DEFAULT.getId(), BP_URL_JDBC_DEFAULT);
		map.put(BP_URL_JDBC.getId(), BP_URL_JDBC);
		map.put(BP_ODBC_DSN_DEFAULT.getId(), BP_ODBC_DSN_DEFAULT);
		map.put(BP_ODBC_DSN.getId(), BP_ODBC_DSN);
		map.put(BP_USER_DEFAULT.getId(), BP_USER_DEFAULT);
		map.put(BP_USER.getId(), BP_USER);
		map.put(BP_PASSWORD_DEFAULT.getId(), BP_PASSWORD_DEFAULT);
		map.put(BP_PASSWORD.getId(), BP_PASSWORD);
		// The Boolean options have no default line before them, because their default is an MBCM
		// value and not a literal of this class.
		map.put(BP_USE_CATALOG_CONSTRAINT.getId(), BP_USE_CATALOG_CONSTRAINT);
		map.put(BP_CATALOG_DEFAULT.getId(), BP_CATALOG_DEFAULT);
		map.put(BP_CATALOG.getId(), BP_CATALOG);
		map.put(BP_USE_SCHEMA_CONSTRAINT_JDBC.getId(), BP_USE_SCHEMA_CONSTRAINT_JDBC);
		map.put(BP_SCHEMA_JDBC_DEFAULT.getId(), BP_SCHEMA_JDBC_DEFAULT);
		map.put(BP_SCHEMA_JDBC.getId(), BP_SCHEMA_JDBC);
        // The three enumeration values and the enumeration itself are registered too, not only the
        // BP_IMPORT_VIEWS option that uses them.
        map.put(BP_IMPORT_VIEWS_ENUM_AS_VIEWS.getId(), BP_IMPORT_VIEWS_ENUM_AS_VIEWS);
        map.put(BP_IMPORT_VIEWS_ENUM_AS_TABLES.getId(), BP_IMPORT_VIEWS_ENUM_AS_TABLES);
        map.put(BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId(), BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS);
        map.put(BP_IMPORT_VIEWS_ENUM.getId(), BP_IMPORT_VIEWS_ENUM);
		map.put(BP_IMPORT_VIEWS.getId(), BP_IMPORT_VIEWS);
		map.put(BP_IMPORT_SYSTEM_TABLES.getId(), BP_IMPORT_SYSTEM_TABLES);
		map.put(BP_IMPORT_STORED_PROCEDURES.getId(), BP_IMPORT_STORED_PROCEDURES);
		map.put(BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES.getId(), BP_IMPORT_SYNONYMS__ALIASES__NICKNAMES);
		map.put(BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT.getId(), BP_DRIVER_SPECIFIC_PARAMETERS_DEFAULT);
		map.put(BP_DRIVER_SPECIFIC_PARAMETERS.getId(), BP_DRIVER_SPECIFIC_PARAMETERS);
		map.put(BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT.getId(), BP_VIEW_DEFINITION_EXTRACTING_SQL_DEFAULT);
		map.put(BP_VIEW_DEFINITION_EXTRACTING_SQL.getId(), BP_VIEW_DEFINITION_EXTRACTING_SQL);
		map.put(BP_HOST_DB2_DEFAULT.getId(), BP_HOST_DB2_DEFAULT);
		map.put(BP_HOST_DB2.getId(), BP_HOST_DB2);
		map.put(BP_PORT_DB2_DEFAULT.getId(), BP_PORT_DB2_DEFAULT);
		map.put(BP_PORT_DB2.getId(), BP_PORT_DB2);
		map.put(BP_DATABASE_NAME_DEFAULT.getId(), BP_DATABASE_NAME_DEFAULT);
		map.put(BP_DATABASE_NAME.getId(), BP_DATABASE_NAME);
		map.put(BP_USE_SCHEMA_CONSTRAINT_DB2.getId(), BP_USE_SCHEMA_CONSTRAINT_DB2);
		map.put(BP_SCHEMA_DB2_DEFAULT.getId(), BP_SCHEMA_DB2_DEFAULT);
		map.put(BP_SCHEMA_DB2.getId(), BP_SCHEMA_DB2);
		map.put(BP_URL_MSSQL_DEFAULT.getId(), BP_URL_MSSQL_DEFAULT);
		map.put(BP_URL_MSSQL.getId(), BP_URL_MSSQL);
		map.put(BP_HOST_ORACLE_DEFAULT.getId(), BP_HOST_ORACLE_DEFAULT);
		map.put(BP_HOST_ORACLE.getId(), BP_HOST_ORACLE);
		map.put(BP_PORT_ORACLE_DEFAULT.getId(), BP_PORT_ORACLE_DEFAULT);
		map.put(BP_PORT_ORACLE.getId(), BP_PORT_ORACLE);
		map.put(BP_SERVICE_DEFAULT.getId(), BP_SERVICE_DEFAULT);
		map.put(BP_SERVICE.getId(), BP_SERVICE);
		// Messages follow in ascending code order from "2" to "45".
		map.put(MSG_CONNECTION_FAILED.getId(), MSG_CONNECTION_FAILED);
		map.put(MSG_CANNOT_GET_METADATA.getId(), MSG_CANNOT_GET_METADATA);
		map.put(MSG_SQL_EXCEPTION_CAUGHT.getId(), MSG_SQL_EXCEPTION_CAUGHT);
		map.put(MSG_INTERNAL_ERROR.getId(), MSG_INTERNAL_ERROR);
		map.put(MSG_I_CREATE_TYPE.getId(), MSG_I_CREATE_TYPE);
		map.put(MSG_JAVA_TYPE_DOES_NOT_MATCH.getId(), MSG_JAVA_TYPE_DOES_NOT_MATCH);
		map.put(MSG_READ_INPUT_FAILED.getId(), MSG_READ_INPUT_FAILED);
		map.put(MSG_INVALID_PROPERTY.getId(), MSG_INVALID_PROPERTY);
		map.put(MSG_NO_PROPERTY_PROVIDED.getId(), MSG_NO_PROPERTY_PROVIDED);
		map.put(MSG_LOAD_DRIVER_FAILED.getId(), MSG_LOAD_DRIVER_FAILED);
		map.put(MSG_CLOSE_CONNECTION_FAILED.getId(), MSG_CLOSE_CONNECTION_FAILED);
		map.put(MSG_NOT_SUPPORTED.getId(), MSG_NOT_SUPPORTED);
		map.put(MSG_NOT_SUPPORTED_TABLE.getId(), MSG_NOT_SUPPORTED_TABLE);
		map.put(MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.getId(), MSG_NOT_SUPPORTED_PROCCOLUMNRESULT);
		map.put(MSG_PRIMARY_KEY_COLUMN_ERROR.getId(), MSG_PRIMARY_KEY_COLUMN_ERROR);
		map.put(MSG_INDEX_COLUMN_ERROR.getId(), MSG_INDEX_COLUMN_ERROR);
		map.put(MSG_REFERENCE_ACROSS_MODELS.getId(), MSG_REFERENCE_ACROSS_MODELS);
		map.put(MSG_CANNOT_GET_PRIMARY_KEY.getId(), MSG_CANNOT_GET_PRIMARY_KEY);
		map.put(MSG_CANNOT_GET_FOREIGN_KEY.getId(), MSG_CANNOT_GET_FOREIGN_KEY);
		map.put(MSG_ATTR_CONSTRAINT.getId(), MSG_ATTR_CONSTRAINT);
		map.put(MSG_PARSE_CONSTRAINT.getId(), MSG_PARSE_CONSTRAINT);
		map.put(MSG_NO_TABLES.getId(), MSG_NO_TABLES);
		map.put(MSG_NO_PRIMARY_FOR_FOREIGN_KEY.getId(), MSG_NO_PRIMARY_FOR_FOREIGN_KEY);
		map.put(MSG_ACCESS_CATALOG.getId(), MSG_ACCESS_CATALOG);
		map.put(MSG_SQL_EXCEPTION_TYPE.getId(), MSG_SQL_EXCEPTION_TYPE);
		map.put(MSG_NO_ATTR_TYPE.getId(), MSG_NO_ATTR_TYPE);
		map.put(MSG_NO_TABLE_PROC_ASSN.getId(), MSG_NO_TABLE_PROC_ASSN);
		map.put(MSG_ORACLE_SPECIFIC.getId(), MSG_ORACLE_SPECIFIC);
		map.put(MSG_DUPLICATE_PROC_NAMES.getId(), MSG_DUPLICATE_PROC_NAMES);
		map.put(MSG_FOREIGN_KEY_ERROR.getId(), MSG_FOREIGN_KEY_ERROR);
		map.put(MSG_TYPES.getId(), MSG_TYPES);
		map.put(MSG_TABLES.getId(), MSG_TABLES);
		map.put(MSG_COLUMNS.getId(), MSG_COLUMNS);
		map.put(MSG_TABLE.getId(), MSG_TABLE);
		map.put(MSG_SQLVIEW.getId(), MSG_SQLVIEW);
		map.put(MSG_PROCEDURES.getId(), MSG_PROCEDURES);
		map.put(MSG_ARGUMENTS.getId(), MSG_ARGUMENTS);
		map.put(WRN_RECONNECTING.getId(), WRN_RECONNECTING);
		// This is the last entry. A new literal needs its own put here as well as its declaration
		// above.
		map.put(WRN_INVALID_DRIVER_OPTION.getId(), WRN_INVALID_DRIVER_OPTION);
	}

}
