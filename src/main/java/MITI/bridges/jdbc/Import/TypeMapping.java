package MITI.bridges.jdbc.Import;

import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRType;
import MITI.util.MIRArrayList;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps the database's types into the model: the types the database declares (getTypeInfo), and one
 * derived type per column, argument or return value, shared with an equal type already in the model.
 */
class TypeMapping {

    /**
     * Every type this class makes is added through sqlImport.getModel(), so the model must already
     * exist when the first type is imported.
     */
    private SQLImport sqlImport;
    private MIRLogger logger;

    private Hashtable baseTypes = new Hashtable();     // java.sql.Types base types, by name
    private Hashtable databaseTypes = new Hashtable(); // the database's own types, by name
    private MIRArrayList unlinkedTypes = new MIRArrayList(); // types made by importType, not yet in the model
    private MIRBaseType rootType;

    TypeMapping(SQLImport sqlImport, MIRLogger logger) {
        this.sqlImport = sqlImport;
        this.logger = logger;
    }

    // the base type named after a java.sql.Types constant, null when the code is none
    private MIRBaseType getBaseType(int sqlType) {
        String name;
        try {
            // JDBCType.valueOf throws IllegalArgumentException for a code that is no
            // java.sql.Types constant. Otherwise the enum name becomes the key, so Types.VARCHAR
            // (12) gives "VARCHAR".
            name = JDBCType.valueOf(sqlType).getName();
        } catch (IllegalArgumentException e) {
            return null;
        }
        // One base type per name. It is added to the model only on first use, and every later
        // request shares that instance, which isEqual relies on.
        MIRBaseType base = (MIRBaseType) baseTypes.get(name);
        if (base == null) {
            base = new MIRBaseType();
            base.setName(name);
            sqlImport.getModel().addType(base);
            baseTypes.put(name, base);
        }
        return base;
    }

    // records a type of the database (one row of getTypeInfo)
    void importType(short sqlType, String typeName, int precision, short scale,
                    boolean autoIncrement, boolean unsigned) {
        MIRBaseType base = getBaseType(sqlType);
        if (base == null) {
            MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.log(logger, typeName + " (" + sqlType + ")");
            return;
        }
        MIRDerivedType type = newType(typeName, base, precision, scale);
        type.setAutoIncrement(autoIncrement);
        type.setUnsigned(unsigned);
        sqlImport.getModel().addType(type);
        databaseTypes.put(typeName, type);
    }

    // a new type for one column, argument or return value; not in the model until it is connected
    MIRDerivedType importType(MIRAttribute attributeOrNull, int sqlType, String typeName, int length, int scale) {
        // A type the database declared takes precedence as base over the generic one. So the
        // getTypeInfo rows must be imported before columns for a column type to sit on it. The
        // lookup is by exact, case-sensitive name.
        MIRType base = (MIRType) databaseTypes.get(typeName);
        if (base == null) {
            base = getBaseType(sqlType);
        }
        if (base == null) {
            MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.log(logger, typeName + " (" + sqlType + ")");
            return null;
        }
        MIRDerivedType type = newType(typeName, base, length, scale);
        // The type stays here until connectType or linkTypes takes it, so none is lost if
        // setConstraints never reaches its attribute.
        unlinkedTypes.add(type);
        return type;
    }

    private static MIRDerivedType newType(String name, MIRType base, int length, int scale) {
        MIRDerivedType type = new MIRDerivedType();
        type.setName(name);
        type.addBaseType(base);
        type.setLength(length);
        type.setScale(scale);
        return type;
    }

    // the undetermined type, for attributes that have none
    MIRType getRootType() {
        if (rootType == null) {
            rootType = new MIRBaseType();
            rootType.setName("Undetermined");
            sqlImport.getModel().addType(rootType);
        }
        return rootType;
    }

    // puts the type into the model, or points the attribute at an equal type already there; the check
    // clause on the attribute, if any, gives the type its values or bounds first
    void connectType(MIRDerivedType type, MIRAttribute attribute, String constraint) {
        // Removed first, so linkTypes never adds a type that was merged into an equal one or
        // already added below.
        unlinkedTypes.remove(type);
        if (constraint != null) {
            // Values and bounds are set before the search because isEqual compares them. A
            // constrained type only merges with a type carrying the same values and bounds.
            transcribe(type, attribute, constraint);
        }
        MIRModel model = sqlImport.getModel();
        for (MIRIterator iter = model.getTypeIterator(); iter.hasNext(); ) {
            MIRType other = (MIRType) iter.next();
            if (other instanceof MIRDerivedType && isEqual(type, (MIRDerivedType) other)) {
                // The new type is dropped here and never enters the model.
                attribute.addType(other);
                return;
            }
        }
        model.addType(type);
    }

    private static boolean isEqual(MIRDerivedType a, MIRDerivedType b) {
        // Base types are compared by identity, so equal-looking types only merge when they share
        // the cached base instance.
        return a.getBaseType() == b.getBaseType()
            && a.getName().equals(b.getName())
            && a.getLength() == b.getLength()
            && a.getScale() == b.getScale()
            && Objects.equals(a.getValues(), b.getValues())
            && Objects.equals(a.getLowerBound(), b.getLowerBound())
            && Objects.equals(a.getUpperBound(), b.getUpperBound());
    }

    // reads the check constraints of the table, then connects the type of every attribute of the class
    // with the clauses on that attribute
    void setConstraints(String catalog, String schema, MIRClass cls) {
        Hashtable clauses = new Hashtable();
        try {
            PreparedStatement stmt = sqlImport.getConnection().prepareStatement(CHECK_CLAUSES);
            try {
                stmt.setString(1, cls.getName());
                // When the schema is null or empty the catalog is used as the schema, for
                // databases that only have catalogs.
                stmt.setString(2, schema != null && schema.length() > 0 ? schema : catalog);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    addClause(clauses, cls, rs.getString(1));
                }
                rs.close();
            } finally {
                stmt.close();
            }
        } catch (SQLException | MIRSQLException e) {
            // no INFORMATION_SCHEMA views: no constraints
        }

        for (MIRIterator iter = cls.getFeatureIterator(); iter.hasNext(); ) {
            MIRAttribute attribute = (MIRAttribute) iter.next();
            MIRType type = attribute.getType();
            // A type with no model has not been connected yet. Types already placed, and types
            // that are not derived, are left alone.
            if (type instanceof MIRDerivedType && type.getModel() == null) {
                connectType((MIRDerivedType) type, attribute, (String) clauses.get(attribute));
            }
        }
    }

    private static final String CHECK_CLAUSES =
        "select cc.CHECK_CLAUSE from INFORMATION_SCHEMA.CHECK_CONSTRAINTS cc "
        + "join INFORMATION_SCHEMA.TABLE_CONSTRAINTS tc on cc.CONSTRAINT_SCHEMA = tc.CONSTRAINT_SCHEMA "
        + "and cc.CONSTRAINT_NAME = tc.CONSTRAINT_NAME where tc.TABLE_NAME = ? and tc.TABLE_SCHEMA = ?"; //$NON-NLS-1$

    private static final List KEYWORDS = Arrays.asList(
        "AND", "OR", "NOT", "NULL", "IS", "IN", "BETWEEN", "LIKE", "TRUE", "FALSE");

    // a string literal, a number, a name (qualified, quoted), an operator or a parenthesis
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*('(?:[^']|'')*'|-?\\d+(?:\\.\\d+)?|(?:\"[^\"]+\"|[A-Za-z_][\\w$#]*)"
        + "(?:\\s*\\.\\s*(?:\"[^\"]+\"|[A-Za-z_][\\w$#]*))*|<=|>=|<>|!=|[()<>=,*/+-])\\s*");

    // the tokens of a clause, a qualified or quoted name given as its bare last part; null when unreadable
    private static List tokens(String clause) {
        List tokens = new ArrayList();
        Matcher m = TOKEN.matcher(clause);
        for (int pos = 0; pos < clause.length(); pos = m.end()) {
            // Each token must start exactly where the last one ended. Any character the pattern
            // cannot read makes the whole clause null. An empty clause gives an empty list.
            if (!m.find(pos) || m.start() != pos) {
                return null;
            }
            String token = m.group(1);
            if (isName(token) || token.charAt(0) == '"') {
                token = token.substring(token.lastIndexOf('.') + 1).trim().replace("\"", "");
            }
            tokens.add(token);
        }
        return tokens;
    }

    private static boolean isName(String token) {
        return Character.isLetter(token.charAt(0)) || token.charAt(0) == '_';
    }

    private static boolean isColumn(List tokens, int i) {
        String token = (String) tokens.get(i);
        return isName(token)
            && !KEYWORDS.contains(token.toUpperCase())
            && !(i + 1 < tokens.size() && tokens.get(i + 1).equals("("));
    }

    // gives the clause to the one attribute it names; a clause naming another column is reported
    private void addClause(Hashtable clauses, MIRClass cls, String clause) {
        List tokens = tokens(clause);
        MIRAttribute attribute = null;
        for (int i = 0; tokens != null && i < tokens.size(); i++) {
            if (!isColumn(tokens, i)) {
                continue;
            }
            MIRAttribute named = getAttribute(cls, (String) tokens.get(i));
            // Columns match attributes case-insensitively. A name that matches none drops the
            // whole clause with its own message.
            if (named == null) {
                MBI_JDBC.MSG_ATTR_CONSTRAINT.log(logger, cls.getName(), (String) tokens.get(i));
                return;
            }
            // A clause that names two different attributes goes to neither and is reported as
            // unparsed.
            if (attribute != null && attribute != named) {
                attribute = null;
                break;
            }
            attribute = named;
        }
        if (attribute == null) {
            MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, clause);
        } else if (clauses.containsKey(attribute)) {
            // Several clauses on one attribute become a single conjunction. "A > 0" and "A < 10"
            // become "A > 0 AND A < 10".
            clauses.put(attribute, clauses.get(attribute) + " AND " + clause);
        } else {
            clauses.put(attribute, clause);
        }
    }

    private static MIRAttribute getAttribute(MIRClass cls, String name) {
        for (MIRIterator iter = cls.getFeatureIterator(); iter.hasNext(); ) {
            MIRAttribute attribute = (MIRAttribute) iter.next();
            if (attribute.getName().equalsIgnoreCase(name)) {
                return attribute;
            }
        }
        return null;
    }

    // "col IN (v1, v2...)" gives values; "col BETWEEN a AND b", "col >= a", "col <= b" (> and <,
    // either side) give bounds; "col IS NOT NULL" gives nothing; conditions joined by AND
    private void transcribe(MIRDerivedType type, MIRAttribute attribute, String clause) {
        List tokens = tokens(clause);
        String values = null, lower = null, upper = null;
        boolean parsed = tokens != null;
        if (parsed) {
            // All parentheses are dropped, so grouping is ignored and "A IN (1, 2)" is read as A
            // IN 1 , 2.
            tokens.removeAll(Arrays.asList("(", ")"));
        }
        String name = attribute.getName().toUpperCase();
        for (int i = 0; parsed && i < tokens.size(); ) {
            // Every condition after the first must be preceded by AND, which i++ consumes. An OR
            // anywhere fails the whole clause.
            if (i > 0 && !tokens.get(i++).toString().equalsIgnoreCase("AND")) {
                parsed = false;
                break;
            }
            String[] t = new String[5];
            for (int j = 0; j < 5; j++) {
                // The window is padded with "" past the end, so a short tail fails the checks
                // instead of indexing out of range.
                t[j] = i + j < tokens.size() ? tokens.get(i + j).toString().toUpperCase() : "";
            }
            if (t[0].equals(name) && t[1].equals("IN") && isValue(t[2])) {
                // Values come from the tokens as written, not upper-cased. COLOR IN ('red','blue')
                // gives "'red', 'blue'". A later IN replaces an earlier one.
                values = (String) tokens.get(i + 2);
                for (i += 3; i + 1 < tokens.size() && tokens.get(i).equals(",") && isValue((String) tokens.get(i + 1)); i += 2) {
                    values += ", " + tokens.get(i + 1);
                }
            } else if (t[0].equals(name) && t[1].equals("BETWEEN") && isValue(t[2]) && t[3].equals("AND") && isValue(t[4])) {
                lower = (String) tokens.get(i + 2);
                upper = (String) tokens.get(i + 4);
                // The AND inside BETWEEN is consumed here, not by the joiner check.
                i += 5;
            } else if (t[0].equals(name) && t[1].equals("IS") && t[2].equals("NOT") && t[3].equals("NULL")) {
                i += 4;
            } else if ((t[1].equals(">") || t[1].equals(">=") || t[1].equals("<") || t[1].equals("<="))
                && (t[0].equals(name) && isValue(t[2]) || t[2].equals(name) && isValue(t[0]))) {
                // "col > a" and "a < col" give a lower bound
                boolean columnFirst = t[0].equals(name);
                String value = (String) tokens.get(columnFirst ? i + 2 : i);
                // For QTY <= 9, columnFirst is true and "<=" does not start with ">", so 9 becomes
                // the upper bound. Strict and non-strict comparisons store the same bound, and a
                // later bound on the same side wins.
                if (t[1].startsWith(">") == columnFirst) {
                    lower = value;
                } else {
                    upper = value;
                }
                i += 3;
            } else {
                parsed = false;
            }
        }
        // On any failure nothing is set, so a partly read clause never leaves partial bounds.
        if (!parsed) {
            MBI_JDBC.MSG_PARSE_CONSTRAINT.log(logger, clause);
            return;
        }
        // All three are set even when null, clearing anything set before.
        type.setValues(values);
        type.setLowerBound(lower);
        type.setUpperBound(upper);
    }

    private static boolean isValue(String token) {
        // A value is a token that starts with a quote or ends in a digit, for example '5' or -3.5.
        // The empty padding token never counts.
        return token.startsWith("'") || token.length() > 0 && Character.isDigit(token.charAt(token.length() - 1));
    }

    // connects every type made by importType that is still outside the model
    void linkTypes() {
        // Types that were never connected are added as they are, without the search for an equal
        // type.
        for (MIRIterator iter = unlinkedTypes.iteratorEx(); iter.hasNext(); ) {
            sqlImport.getModel().addType((MIRType) iter.next());
        }
        unlinkedTypes.clear();
    }
}
