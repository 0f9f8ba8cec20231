/*
 * Defines the catalog of messages reported by the client code, each a static final literal holding
 * a code, a text, a level and parameter descriptors. Four nested MessageLiteral subclasses differ
 * only in the argument types they accept. Each one fills numbered parameter slots, builds the text
 * through inherited helpers, and then returns it, prefixes it with the bracketed code, or wraps it
 * in a LogEvent for a MIRLogger. The static initializer runs after every literal field exists,
 * creates an instance and calls loadLocalizations. listAllTextLiterals puts every literal into a
 * map keyed by its id.
 */
package MITI.messages.SfClient;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.Map;

public class SFCL extends TextLiteralsCollection {
	/**
	 * Shared by all four nested classes, so changing it renames every reported code and every
	 * bracketed prefix that getMessage writes.
	 */
	public static final String PREFIX = "SFCL";
	
	/**
	 * Identifier of this catalog for the base collection; it differs from PREFIX, so the two can
	 * change independently.
	 */
	protected String getDocumentId() {
		return "SfClient";
	}

	
	/**
	 * Literal whose text takes two int arguments; in this catalog only the two port range messages
	 * use it.
	 */
	public static class MessageInstance_int_int extends MessageLiteral {
		public MessageInstance_int_int(String id, String globalCode, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] possibleCauses) {
			// The super constructor takes the code before the id, so the arguments are swapped
			// relative to this constructor's own order; callers pass the id first, as in ("1",
			// "NO_FREE_PORTS", ...).
			super(globalCode, id, text, parameters, level, possibleCauses);
		}
		
		public String getGlobalCode() {
			// Every code in this catalog is reported with the PREFIX "SFCL_", so NO_FREE_PORTS is
			// reported as SFCL_NO_FREE_PORTS.
			return PREFIX + "_" + super.getGlobalCode();
		}
		 
		public final String toString(int parameter0, int parameter1) {
			// Gets a fresh argument holder from the base class, fills slots 0 and 1 with the
			// decimal form of each int, then builds the text; toString(8000, 8010) supplies 8000
			// and 8010 as slots 0 and 1, matching the {0} and {1} parameters declared for the
			// text.
			Object args = prapareForParameters();
			
			setParameterValue(args, 0, Integer.toString(parameter0));
			setParameterValue(args, 1, Integer.toString(parameter1));
			
			return createParametrizedText(args);
		}
		
		public final void log(MIRLogger logger, Throwable stackTrace, int parameter0, int parameter1) {
			
			// The event carries the formatted text, this literal's level and its prefixed code;
			// the trace is attached only when non-null, so the convenience overloads below can
			// pass null freely.
			LogEvent evt = new LogEvent(toString(parameter0, parameter1), getLevel(), getGlobalCode(), null);
			if (stackTrace!=null) evt.setStackTrace(stackTrace);
			logger.log(evt);			
		}
			 
		/**
		 * Each overload below funnels into the four-argument log, defaulting the logger to
		 * MIRLogger.getLogger() and the trace to null when either is omitted.
		 */
		public final void log(int parameter0, int parameter1) {
			log(MIRLogger.getLogger(), null, parameter0, parameter1);
		}
		
		public final void log(MIRLogger logger, int parameter0, int parameter1) {
			log(logger, null, parameter0, parameter1);
		}
		
		public final void log(Throwable stackTrace, int parameter0, int parameter1) {
			log(MIRLogger.getLogger(), stackTrace, parameter0, parameter1);
		}
		
		public final String getMessage(int parameter0, int parameter1) {
			// On NO_FREE_PORTS, getMessage(8000, 8010) returns "[SFCL_NO_FREE_PORTS] " followed by
			// the toString text; log adds no such bracket, since the code travels separately in
			// the LogEvent.
			return "[" + getGlobalCode() + "] " + toString(parameter0, parameter1);
		}
	}
	/**
	 * Both port literals take the first and second bound of the range as ints, are logged at ERROR
	 * level and have no possible causes.
	 */
	public final static MessageInstance_int_int NO_FREE_PORTS = new MessageInstance_int_int("1", "NO_FREE_PORTS", "No free ports in range {0}-{1}.", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "int", ""), new TextLiteralParameter("1", "int", "")}, 
			"ERROR", null
	);
	public final static MessageInstance_int_int INVALID_PORT_RANGE = new MessageInstance_int_int("2", "INVALID_PORT_RANGE", "Illegal port range: {0}-{1}. Expected to have at least two valid ports.", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "int", ""), new TextLiteralParameter("1", "int", "")}, 
			"ERROR", null
	);

	/**
	 * Single-string variant; the argument goes into slot 0 unchanged, with no conversion.
	 */
	public static class MessageInstance_String extends MessageLiteral {
		public MessageInstance_String(String id, String globalCode, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] possibleCauses) {
			super(globalCode, id, text, parameters, level, possibleCauses);
		}
		
		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}
		 
		public final String toString(String parameter0) {
			Object args = prapareForParameters();
			
			setParameterValue(args, 0, parameter0);
			
			return createParametrizedText(args);
		}
		
		public final void log(MIRLogger logger, Throwable stackTrace, String parameter0) {
			
			LogEvent evt = new LogEvent(toString(parameter0), getLevel(), getGlobalCode(), null);
			if (stackTrace!=null) evt.setStackTrace(stackTrace);
			logger.log(evt);			
		}
			 
		public final void log(String parameter0) {
			log(MIRLogger.getLogger(), null, parameter0);
		}
		
		public final void log(MIRLogger logger, String parameter0) {
			log(logger, null, parameter0);
		}
		
		public final void log(Throwable stackTrace, String parameter0) {
			log(MIRLogger.getLogger(), stackTrace, parameter0);
		}
		
		public final String getMessage(String parameter0) {
			return "[" + getGlobalCode() + "] " + toString(parameter0);
		}
	}
	/**
	 * For these literals the argument is the offending URL, path, encoding name or command,
	 * declared as parameter 0 of the text.
	 */
	public final static MessageInstance_String CANT_CREATE_PING_URL = new MessageInstance_String("3", "CANT_CREATE_PING_URL", "Cannot create ping URL: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"ERROR", null
	);
	public final static MessageInstance_String SOURCE_PATH_DOESNT_EXIST = new MessageInstance_String("4", "SOURCE_PATH_DOESNT_EXIST", "Source directory does not exist: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"ERROR", null
	);
	public final static MessageInstance_String SOURCE_PATH_ISNT_DIR = new MessageInstance_String("5", "SOURCE_PATH_ISNT_DIR", "Source path is not a directory: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"ERROR", null
	);
	public final static MessageInstance_String UNSUPPORTED_ENCODING = new MessageInstance_String("6", "UNSUPPORTED_ENCODING", "Unsupported encoding type: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"ERROR", null
	);
	public final static MessageInstance_String ERR_NO_TEMP_DIR = new MessageInstance_String("7", "ERR_NO_TEMP_DIR", "Temporary directory is not found: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"ERROR", null
	);
	/**
	 * The level is given as a plain string, like every level in this catalog, so a misspelled
	 * level would not be caught at compile time.
	 */
	public final static MessageInstance_String ERR_NO_JAVA = new MessageInstance_String("8", "ERR_NO_JAVA", "Cannot find Java executable at path: '{0}'. Please verify configuration.", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"FATAL", null
	);

	/**
	 * Parameterless variant: every literal of this type passes a null parameter array, and no
	 * slots are ever filled.
	 */
	public static class MessageInstance extends MessageLiteral {
		public MessageInstance(String id, String globalCode, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] possibleCauses) {
			super(globalCode, id, text, parameters, level, possibleCauses);
		}
		
		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}
		 
		/**
		 * Overrides Object.toString, so string concatenation, getMessage and log all see the
		 * stored text as is.
		 */
		public final String toString() {
			return getText();
		}
		
		public final void log(MIRLogger logger, Throwable stackTrace) {
			
			LogEvent evt = new LogEvent(toString(), getLevel(), getGlobalCode(), null);
			if (stackTrace!=null) evt.setStackTrace(stackTrace);
			logger.log(evt);			
		}
			 
		public final void log() {
			log(MIRLogger.getLogger(), null);
		}
		
		public final void log(MIRLogger logger) {
			log(logger, null);
		}
		
		public final void log(Throwable stackTrace) {
			log(MIRLogger.getLogger(), stackTrace);
		}
		
		public final String getMessage() {
			return "[" + getGlobalCode() + "] " + toString();
		}
	}
	public final static MessageInstance PING_SERVER = new MessageInstance("9", "PING_SERVER", "Ping internal server.", null, 
			"DEBUG", null
	);
	public final static MessageInstance STARTED_PING_THREAD = new MessageInstance("10", "STARTED_PING_THREAD", "Started ping thread.", null, 
			"DEBUG", null
	);
	public final static MessageInstance STOPPED_PING_THREAD = new MessageInstance("11", "STOPPED_PING_THREAD", "Stopped ping thread.", null, 
			"DEBUG", null
	);
	public final static MessageInstance MIMB_HOME_PATH_IS_NULL = new MessageInstance("12", "MIMB_HOME_PATH_IS_NULL", "MIMB home path is not set.", null, 
			"FATAL", null
	);

	/**
	 * Two-string variant, used in this catalog only by ENVIRONMENT_VARIABLE, whose two arguments
	 * fill slots 0 and 1 for the name and value in the text.
	 */
	public static class MessageInstance_String_String extends MessageLiteral {
		public MessageInstance_String_String(String id, String globalCode, String text, TextLiteralParameter[] parameters, String level, PossibleCause[] possibleCauses) {
			super(globalCode, id, text, parameters, level, possibleCauses);
		}
		
		public String getGlobalCode() {
			return PREFIX + "_" + super.getGlobalCode();
		}
		 
		public final String toString(String parameter0, String parameter1) {
			Object args = prapareForParameters();
			
			setParameterValue(args, 0, parameter0);
			setParameterValue(args, 1, parameter1);
			
			return createParametrizedText(args);
		}
		
		public final void log(MIRLogger logger, Throwable stackTrace, String parameter0, String parameter1) {
			
			LogEvent evt = new LogEvent(toString(parameter0, parameter1), getLevel(), getGlobalCode(), null);
			if (stackTrace!=null) evt.setStackTrace(stackTrace);
			logger.log(evt);			
		}
			 
		public final void log(String parameter0, String parameter1) {
			log(MIRLogger.getLogger(), null, parameter0, parameter1);
		}
		
		public final void log(MIRLogger logger, String parameter0, String parameter1) {
			log(logger, null, parameter0, parameter1);
		}
		
		public final void log(Throwable stackTrace, String parameter0, String parameter1) {
			log(MIRLogger.getLogger(), stackTrace, parameter0, parameter1);
		}
		
		public final String getMessage(String parameter0, String parameter1) {
			return "[" + getGlobalCode() + "] " + toString(parameter0, parameter1);
		}
	}
	public final static MessageInstance_String_String ENVIRONMENT_VARIABLE = new MessageInstance_String_String("13", "ENVIRONMENT_VARIABLE", "set {0}={1}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "String", "")}, 
			"DEBUG", null
	);
	public final static MessageInstance_String TOMCAT_EXECUTE_COMMAND = new MessageInstance_String("14", "TOMCAT_EXECUTE_COMMAND", "Tomcat execution command: {0}", 
		new TextLiteralParameter[] {new TextLiteralParameter("0", "String", "")}, 
			"DEBUG", null
	);
	public final static MessageInstance JAVA_EXE_NOT_SET = new MessageInstance("15", "JAVA_EXE_NOT_SET", "Java executable path is not set or configuration file conf/MIRSetup.xml is missing.", null, 
			"DEBUG", null
	);

	// Runs after all literals above are initialized
	static {
		// Any literal declared below this block would still be null when loadLocalizations runs,
		// so new literals belong above it and also in listAllTextLiterals.
		new SFCL().loadLocalizations();
	}
	
	/**
	 * Registers each literal under its getId() value in a raw Map. A repeated id would make
	 * Map.put replace the earlier entry, so ids must stay unique, and a literal left out here is
	 * missing from the map.
	 */
	protected void listAllTextLiterals(Map textLiterals) {
		textLiterals.put(NO_FREE_PORTS.getId(), NO_FREE_PORTS);
		textLiterals.put(INVALID_PORT_RANGE.getId(), INVALID_PORT_RANGE);
		textLiterals.put(CANT_CREATE_PING_URL.getId(), CANT_CREATE_PING_URL);
		textLiterals.put(SOURCE_PATH_DOESNT_EXIST.getId(), SOURCE_PATH_DOESNT_EXIST);
		textLiterals.put(SOURCE_PATH_ISNT_DIR.getId(), SOURCE_PATH_ISNT_DIR);
		textLiterals.put(UNSUPPORTED_ENCODING.getId(), UNSUPPORTED_ENCODING);
		textLiterals.put(ERR_NO_TEMP_DIR.getId(), ERR_NO_TEMP_DIR);
		textLiterals.put(ERR_NO_JAVA.getId(), ERR_NO_JAVA);
		textLiterals.put(PING_SERVER.getId(), PING_SERVER);
		textLiterals.put(STARTED_PING_THREAD.getId(), STARTED_PING_THREAD);
		textLiterals.put(STOPPED_PING_THREAD.getId(), STOPPED_PING_THREAD);
		textLiterals.put(MIMB_HOME_PATH_IS_NULL.getId(), MIMB_HOME_PATH_IS_NULL);
		textLiterals.put(ENVIRONMENT_VARIABLE.getId(), ENVIRONMENT_VARIABLE);
		textLiterals.put(TOMCAT_EXECUTE_COMMAND.getId(), TOMCAT_EXECUTE_COMMAND);
		textLiterals.put(JAVA_EXE_NOT_SET.getId(), JAVA_EXE_NOT_SET);
	}
}
