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
import java.util.Hashtable;
import java.util.Objects;

/**
 * Maps the database's types into the model: the types the database declares (getTypeInfo), and one
 * derived type per column, argument or return value, shared with an equal type already in the model.
 */
class TypeMapping {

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
            name = JDBCType.valueOf(sqlType).getName();
        } catch (IllegalArgumentException e) {
            return null;
        }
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
        MIRDerivedType type = new MIRDerivedType();
        type.setName(typeName);
        type.addBaseType(base);
        type.setLength(precision);
        type.setScale(scale);
        type.setAutoIncrement(autoIncrement);
        type.setUnsigned(unsigned);
        sqlImport.getModel().addType(type);
        databaseTypes.put(typeName, type);
    }

    // a new type for one column, argument or return value; not in the model until it is connected
    MIRDerivedType importType(MIRAttribute attributeOrNull, int sqlType, String typeName, int length, int scale) {
        MIRType base = (MIRType) databaseTypes.get(typeName);
        if (base == null) {
            base = getBaseType(sqlType);
        }
        if (base == null) {
            MBI_JDBC.MSG_JAVA_TYPE_DOES_NOT_MATCH.log(logger, typeName + " (" + sqlType + ")");
            return null;
        }
        MIRDerivedType type = new MIRDerivedType();
        type.setName(typeName);
        type.addBaseType(base);
        type.setLength(length);
        type.setScale(scale);
        unlinkedTypes.add(type);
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

    // puts the type into the model, or points the attribute at an equal type already there
    void connectType(MIRDerivedType type, MIRAttribute attribute, String constraint) {
        unlinkedTypes.remove(type);
        MIRModel model = sqlImport.getModel();
        for (MIRIterator iter = model.getTypeIterator(); iter.hasNext(); ) {
            MIRType other = (MIRType) iter.next();
            if (other instanceof MIRDerivedType && isEqual(type, (MIRDerivedType) other)) {
                attribute.addType(other);
                return;
            }
        }
        model.addType(type);
    }

    private static boolean isEqual(MIRDerivedType a, MIRDerivedType b) {
        return a.getBaseType() == b.getBaseType()
            && a.getName().equals(b.getName())
            && a.getLength() == b.getLength()
            && a.getScale() == b.getScale()
            && Objects.equals(a.getValues(), b.getValues())
            && Objects.equals(a.getLowerBound(), b.getLowerBound())
            && Objects.equals(a.getUpperBound(), b.getUpperBound());
    }

    // connects the type of every attribute of the class
    void setConstraints(String catalog, String schema, MIRClass cls) {
        for (MIRIterator iter = cls.getFeatureIterator(); iter.hasNext(); ) {
            MIRAttribute attribute = (MIRAttribute) iter.next();
            MIRType type = attribute.getType();
            if (type instanceof MIRDerivedType && type.getModel() == null) {
                connectType((MIRDerivedType) type, attribute, null);
            }
        }
    }

    // connects every type made by importType that is still outside the model
    void linkTypes() {
        for (MIRIterator iter = unlinkedTypes.iteratorEx(); iter.hasNext(); ) {
            sqlImport.getModel().addType((MIRType) iter.next());
        }
        unlinkedTypes.clear();
    }
}
