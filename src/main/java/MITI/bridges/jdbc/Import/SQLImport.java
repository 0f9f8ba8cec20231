/*
 * Builds a metadata model of a relational database from a JDBC connection, mostly through
 * DatabaseMetaData and, for a few products, system-catalog queries. The constructor connects and
 * classifies the product. run() then creates the model and imports data types, then tables and
 * views. For each imported classifier it imports columns and then keys and foreign keys, then
 * stored procedures, and it finishes by building one class diagram per design package and deriving
 * relationship aggregation and multiplicity. Catalog and schema packages, and a design package for
 * each, are found or created on demand. Per-object facts that the model does not hold
 * (nullability, column order, raw schema name, owning design package) live in a Hashtable keyed by
 * model object. The option setters must be called before run(), and the TypeMapping helper exists
 * only once run() has started.
 */
package MITI.bridges.jdbc.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIRJdbc.MBI_JDBC;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.util.MIRArrayList;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Holds one connection, one model and the per-object side table; run() recreates model and
 * typeMapping but keeps the classes and schemas lists and the user-data table it has already
 * filled.
 */
class SQLImport{

    // model, catalog and schema names
    private static final String DEFAULT_MODEL_NAME = "Database";
    /**
     * Used by getPackage when a schema or catalog has a null or empty name, so the design package
     * still gets a visible name.
     */
    private static final String DEFAULT_SCHEMA_PACKAGE_NAME = "Schema";
    private static final String DEFAULT_CATALOG_PACKAGE_NAME = "Catalog";

    // database names (for product specific stuff)
    private static final String DB_MSSQL = "Microsoft SQL Server";
    private static final String DB_ORACLE = "Oracle";
    private static final String DB_ACCESS = "ACCESS";
    private static final String DB_TERADATA = "Teradata";
    private static final String DB_DB2UDB_NT = "DB2/NT";
    private static final String DB_DB2UDB_LINUX = "DB2/LINUX";

    //----------------------------------------------------------------------------//
    //
    //  DATABASE TYPES
    //
    //----------------------------------------------------------------------------//

    public static final int DB_TYPE_UNKNOWN     = 0x000;
    public static final int DB_TYPE_ACCESS      = 0x001;
    public static final int DB_TYPE_TERADATA    = 0x002;
    public static final int DB_TYPE_ORACLE      = 0x003;
    public static final int DB_TYPE_DB2         = 0x004;
    public static final int DB_TYPE_MSSQL       = 0x005;
	

    //----------------------------------------------------------------------------//
    //
    //  PRIVATE DATA
    //
    //----------------------------------------------------------------------------//

    // resource to import
    private String catalog = MBI_JDBC.BP_CATALOG_DEFAULT.getText();
    private String schema = MBI_JDBC.BP_SCHEMA_JDBC_DEFAULT.getText();
    private String importViews = MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getText();
    private boolean importSystemClassifiers = false;
    private boolean importStoredProcedures = false;
    private boolean importSynonyms = false;
    /**
     * SQL with one or two parameters: the view name first and, when the statement has a second
     * parameter, the schema name; the first column of every returned row is concatenated into the
     * view text.
     */
    private String viewDefinitionTextSql;

    // state fields
    private int databaseType;
    private DatabaseMetaData databaseMetaData;
    private String dbProductName;
    private String connectionUrl;
    private Properties driverOptions;
    private MIRModel model;
    private Connection databaseConnection;

    // logger
    private MIRLogger logger = null;

    /**
     * Message of the last failed foreign-key query; run() reports it once at the end instead of
     * failing the import.
     */
    private String errorForeignKeys; // contains foreign key error if any
    /**
     * Side table keyed by model object; entries are created lazily by getObjectUserData and are
     * never removed.
     */
    private Hashtable ObjectUserDatas = new Hashtable(); // stores additional information (see ObjectUserData)

    /**
     * Filled by importTable in getTables order; run() walks it to import columns and keys, so only
     * classifiers actually added to the model are listed.
     */
    private MIRArrayList classes = new MIRArrayList(); // list of all imported classifiers
    /**
     * Gets each schema package once, when getSchema creates it; used to run the Oracle
     * procedure-to-table linking for every schema seen.
     */
    private MIRArrayList schemas = new MIRArrayList(); // list of all imported schemas

    /**
     * "%" is the JDBC name-pattern wildcard, so every metadata call that uses it matches all
     * table, column and procedure names.
     */
    private String pattern;

    /**
     * Separator placed between an internal error id and its text when a procedure column type
     * cannot be resolved.
     */
    private static final String ARGUMENT  = " name=";

    /**
     * Created in run(); type creation, attribute typing, constraints and final type linking all go
     * through this one instance.
     */
    private TypeMapping typeMapping;

    //----------------------------------------------------------------------------//
    //
    //  CONSTRUCTOR
    //
    //----------------------------------------------------------------------------//

    public SQLImport(
        String connectionUrl,
        Properties driverOptions,
        String cat,
        String sch,
        String viewDefinitionTextSql,
        MIRLogger logger) throws MIRSQLException {

        // initialize state
        this.logger = logger;
        // The raw catalog and schema arguments are kept first; the product checks below may
        // replace the catalog, and run() may replace both again.
        this.catalog = cat;
        this.schema = sch;
        this.viewDefinitionTextSql = viewDefinitionTextSql;
        // Metadata queries use the wildcard for table, column and procedure names, so the catalog
        // and schema fields are the only filters.
        this.pattern = "%";
        this.databaseType     = DB_TYPE_UNKNOWN;
        this.databaseMetaData = null;
        this.connectionUrl    = connectionUrl;
        this.driverOptions    = driverOptions;

        // catalog specified?
        boolean catalogEmpty = (catalog==null || catalog.length()==0);

        // Try to connect to the server
        try {

            // Opens the connection eagerly so that a bad URL or bad driver options fail here,
            // wrapped as MIRSQLException, rather than in run().
            getConnection();
            // With no catalog given, the connection's current catalog is used; catalogEmpty was
            // captured before this, so the Access and Teradata rules below still see the caller's
            // empty value and override this default.
            if (catalog==null || catalog.length()==0) {
                catalog = databaseConnection.getCatalog();
            }

        } catch(SQLException e) {
            // The stack trace is printed and the failure rethrown with the URL in the message, so
            // a failed connection never yields an object.
            e.printStackTrace();

            throw new MIRSQLException(e, 
                        MBI_JDBC.MSG_CONNECTION_FAILED.getMessage(connectionUrl));

        }

        // Determine which database is it?

        try {

            // A failure to read the product name is not fatal: the empty string matches none of
            // the products, and the import runs with the generic behaviour.
            dbProductName = getMetadata().getDatabaseProductName();

        } catch(SQLException e) {
            dbProductName = "";
        }
	
        // For example, a product name of "ORACLE" in capitals would not match DB_ORACLE and would
        // be treated as unknown.
        if (dbProductName.equals(DB_ACCESS)){
            //
            // ACCESS specific customization
            //

            // no catalog given: none is used
            if (catalogEmpty) {
                // In JDBC metadata calls a null catalog means the catalog does not narrow the
                // search, so every table of the Access file is listed.
                this.catalog = null;
            }

            this.databaseType = DB_TYPE_ACCESS;

        }else if (dbProductName.equals(DB_TERADATA)){
            //
            // TERADATA specific customization
            //

            // no catalog given: the empty catalog is used
            if (catalogEmpty) {
                // Unlike null, an empty catalog in JDBC metadata calls selects objects that have
                // no catalog.
                this.catalog = "";
            }

            this.databaseType = DB_TYPE_TERADATA;

        }else if (dbProductName.equals(DB_ORACLE)){
            //
            // ORACLE specific customization
            //

            this.databaseType = DB_TYPE_ORACLE;

        }else if (           dbProductName.equals(DB_DB2UDB_NT)
                    || dbProductName.equals(DB_DB2UDB_LINUX)){
            //
            // DB2 specific customization
            //

            this.databaseType = DB_TYPE_DB2;

        }else if (dbProductName.equals(DB_MSSQL)){
            //
            // Microsoft SQL Server specific customization
            //

            this.databaseType = DB_TYPE_MSSQL;
        }

    }

    //----------------------------------------------------------------------------//
    //
    //  SQL CONNECTION
    //
    //----------------------------------------------------------------------------//

    /**
     * Get the database metadata, if not already obtained.
     *
     * @return the database metadata
     */
    private DatabaseMetaData getMetadata() throws MIRSQLException {
        // The metadata object is cached; closeConnection clears it, so the next call fetches it
        // from a freshly opened connection.
        if (databaseMetaData == null) {
            try {
                databaseMetaData = getConnection().getMetaData();
            } catch (SQLException e) {
                throw new MIRSQLException(e,
                    MBI_JDBC.MSG_CANNOT_GET_METADATA.getMessage());
            }
        }
        return databaseMetaData;
    }

    /**
     * This is an internal function, that gets the columns falling within a catalog
     * and a schema (in practice a database or username scoping a set of tables).
     * On failure, the connection is closed, a new connection is obtained and the
     * query is issued once more.
     * <p>
     * @param schemaName : name of the schema to query
     * @param tableName : name of the table to query
     * @return corresponding result set.
     */
    private ResultSet getColumns(String schemaName, String tableName) 
                throws MIRSQLException, SQLException {
        // The first failure closes the connection and resets the cached metadata, so the retry
        // runs on a new connection; a second failure propagates to importFeatures, which then
        // skips the table's columns.
        try {
	        return getMetadata().getColumns(catalog, schemaName, tableName, pattern);
        } catch (SQLException e) {
            closeConnection();
	        return getMetadata().getColumns(catalog, schemaName, tableName, pattern);
        }
    }

    /**
     * Get a database connection, if not already obtained.
     *
     * @throws MIRSQLException If cannot connect to the server
     */
    public Connection getConnection() throws MIRSQLException {
        // A cached connection is returned without checking isClosed(); closeConnection is the only
        // place that resets it.
        if (databaseConnection!= null) {
            return databaseConnection;
        }

        try {

            // One failed attempt is followed by a logged warning and exactly one more attempt with
            // the same URL and properties; the second failure is wrapped with the URL in the
            // message.
            databaseConnection = DriverManager.getConnection(connectionUrl, 
                                                                driverOptions);

        } catch (SQLException sqle) {

            try {
                // try to restore the connection.
                MBI_JDBC.WRN_RECONNECTING.log();

                databaseConnection = DriverManager.getConnection(connectionUrl, 
                    driverOptions);

            } catch (SQLException ee) {

                throw new MIRSQLException(ee, 
                    MBI_JDBC.MSG_CONNECTION_FAILED.getMessage(connectionUrl));
            }
        }

        return databaseConnection;
    }

    /**
     * Close the database connection.
     */
    public void closeConnection() throws SQLException {
        // Both fields are reset even when the connection was already closed, so getConnection and
        // getMetadata always start over after this.
        if (databaseConnection!= null){
            if (!databaseConnection.isClosed()) {
                databaseConnection.close();
            }
        }

        databaseConnection = null;
        databaseMetaData   = null;
    }

    //----------------------------------------------------------------------------//
    //
    //  Object / UserData
    //
    //----------------------------------------------------------------------------//

    private class ObjectUserData{ // contains information which shall be kept while importing the model
        /**
         * Side data for a model object: nullable starts as "unknown" until a column or key import
         * sets it; columnPosition is the zero-based row order from getColumns; isView marks views
         * imported as tables; schemaName and catalogName keep the names as the driver gave them,
         * possibly null; pack caches the design package made by getPackage.
         */
        public int nullable = DatabaseMetaData.columnNullableUnknown;
        public short columnPosition = 0;
        public boolean isView = false;
        public String schemaName = null;
        public String catalogName        ;
        public MIRDesignPackage pack=null;
    } 

    /**
     * Never returns null: a missing entry is created and stored, so later readers see the
     * defaults, for example nullable equal to columnNullableUnknown.
     */
    private ObjectUserData getObjectUserData(MIRObject object){
        ObjectUserData ud = (ObjectUserData) ObjectUserDatas.get(object);
        if (ud==null){
            ud = new ObjectUserData();
            ObjectUserDatas.put(object, ud);
        }
        return ud;
    }

    //----------------------------------------------------------------------------//
    //
    //  MODEL ELEMENT SEEK
    //
    //----------------------------------------------------------------------------//

    private final static MIRObject getClass(MIRDesignPackage mirdp, String name){
        // After setKey(name, true) the loop returns the first element whose type code is 13, which
        // callers cast to MIRClass; when no such element exists, mime ends as null.
        MIRModelElement mime = null;
        MIRIterator iter=mirdp.getModelElementIterator();
        iter.setKey(name, true);
        while (iter.hasNext()){
            mime = (MIRModelElement) iter.next();
            // An element of any other type with the same name is skipped, and mime is reset so
            // that null is returned when nothing matches.
            if (mime.getElementType()!=13) {
                mime = null;
            } else {
                break;
            }
        }

        return mime;
    }

    //----------------------------------------------------------------------------//
    //
    //  MODEL VALIDATION
    //
    //----------------------------------------------------------------------------//

    // gives the root type to the attributes having no type
    void fixTypes(MIRClass mirc){

        // Every feature of the class is cast to MIRAttribute; columns whose type import failed in
        // importColumn, and foreign-key columns created only by name, reach this point untyped and
        // get the root type here.
        for (MIRIterator miter = mirc.getFeatureIterator(); miter.hasNext(); ){
            MIRAttribute mira =  (MIRAttribute) miter.next();
            if (mira.getType()   == null){

                // log error
                MBI_JDBC.MSG_NO_ATTR_TYPE.log(logger, mira.getName(), mirc.getName());

                // Puts an undetermined base type
                mira.addType(typeMapping.getRootType()); 
            }
        }
    }

    // this method is meant to validate the whole model
    //
    //  - create a class diagram in each design package of the model
    //  - add the elements of the design package to the diagram
    //  - sets the aggregation of relationships
    //  - validate types
    private void validateModel(){

        MIRPackage       mirp   =   null;
        // Counts every child package of the model: catalog packages as well as design packages,
        // since getCatalog and getPackage both add packages directly to the model.
        int packageCount = model.getChildPackageCount();

        for (MIRIterator iter=model.getChildPackageIterator(); iter.hasNext(); ){
            mirp = (MIRPackage) iter.next();

            // only design packages are validated
            if (mirp.getElementType()!=9){
                continue;
            }

            MIRDesignPackage mirdp=(MIRDesignPackage)mirp;
            // One diagram per design package, named after the package, holding every element of
            // that package.
            MIRClassDiagram mircd = new MIRClassDiagram();
            MIRModelElement  mime = null;

            mircd.setName(mirdp.getName());
            mirdp.addDiagram(mircd);

            for (MIRIterator iter3 = mirdp.getModelElementIterator();iter3.hasNext();){
                mime = (MIRModelElement) iter3.next();
                mircd.addModelElement(mime);

                // When the model has more than one child package, the classes at the ends of each
                // relationship are also added, so a relationship whose other end sits in another
                // package still shows both tables.
                if (packageCount>1) {
                    relationshipEndsConnect(mircd, mime);
                }

                // For each relationship, we set the aggregation
                if (mime.getElementType()==17){
                    setAggregation((MIRAssociation)mime);

                    // For each class, we validate types
                }else if (mime.getElementType()==13){
                    fixTypes((MIRClass)mime);
                }
            }
        }
    }

    /**
     * Derives the relationship kind from the foreign key: src is the role with getSource() set,
     * which ImportExportedKey places on the referenced class, and dst is the other role, on the
     * referencing class, which carries the foreign key.
     */
    private void setAggregation(MIRAssociation mira){

        MIRAssociationRole src = null,
            dst = null,
            mirs;

        // determine source and destination
        for (MIRIterator iter2=mira.getAssociationRoleIterator(); iter2.hasNext(); ){
            mirs = (MIRAssociationRole) iter2.next();
            if (mirs.getSource()){
                src = mirs;
            }else{
                dst = mirs;
            }
        }

        MIRForeignKey mirfk = dst.getForeignKey();

        // - the multiplicity is "1" if a foreign key column is not nullable,
        //   otherwise "0..1" if a column is nullable
        // - if all attributes belong to a primary key, the relationship is an
        //   aggregation. If one of them does not, the relationship will be a
        //   non-composite one.

        String multiplicity = null;
        // isAggregation starts true only if the foreign key has at least one column, so a key
        // without columns is never an aggregation.
        MIRIterator iter2 = mirfk.getAttributeIterator();
        boolean isAggregation = iter2.hasNext();
        while (iter2.hasNext()){
            MIRAttribute mira2 = (MIRAttribute) iter2.next();
            int nullable = getObjectUserData(mira2).nullable;
            // Any non-null column wins: for columns (nullable, not null) the result is "0..1" and
            // then "1", and for (not null, nullable) it stays "1"; columns of unknown nullability
            // change nothing, so all-unknown leaves multiplicity null.
            if (nullable==DatabaseMetaData.columnNullable && multiplicity==null){
                multiplicity = "0..1";
            }else if (nullable==DatabaseMetaData.columnNoNulls) {
                multiplicity = "1";
            }

            // Once one column is found outside every primary key, later columns are checked only
            // for multiplicity.
            if (!isAggregation) {
                continue;
            }

            // determine if it can be an aggregation
            boolean foundKeyOfClass = false;
            // A column qualifies when one of its keys has type code 21, which the code casts to
            // MIRCandidateKey, and that key is the primary key of some class.
            for (MIRIterator iter3=mira2.getKeyIterator(); iter3.hasNext();){
                MIRKey ck =  (MIRKey) iter3.next();
                if (ck.getElementType()==21
                            && ((MIRCandidateKey)ck).getPrimaryOfClass() != null) {
                    foundKeyOfClass = true;
                    break;
                }
            }
            if (!foundKeyOfClass) {
                isAggregation = false;
            }
        }

        // When every foreign-key column is also a primary-key column, the referenced side becomes
        // exactly "1"; otherwise the nullability-based multiplicity is used, and a null result
        // leaves the role unchanged.
        if (isAggregation){ // It becomes an aggregation.
            mira.setAggregation(true);
            src.setMultiplicity("1");
        }else if (multiplicity!=null && multiplicity.length()>0){
            src.setMultiplicity(multiplicity);
        }
    }

    private void relationshipEndsConnect(MIRClassDiagram mircd, MIRModelElement mime){
        // For associations (code 17) the class of each role is added if present; for view
        // associations (code 27) the source classifier and the destination view entity are added;
        // other elements add nothing.
        switch (mime.getElementType()){
        case 17:
            MIRIterator iter3 = ((MIRAssociation) mime).getAssociationRoleIterator();
            while(iter3.hasNext()){
                MIRAssociationRole mira = 
                    (MIRAssociationRole)iter3.next();

                if (mira.getAssociatedClass()!=null) {
                    mircd.addModelElement(mira.getAssociatedClass());
                }
            }
            break;
        case 27:
            mircd.addModelElement(((MIRSQLViewAssociation)mime).getSourceClassifier());
            mircd.addModelElement(((MIRSQLViewAssociation)mime).getDestinationSQLViewEntity());
            break;
        }
    }

    //----------------------------------------------------------------------------//
    //
    //  PRIMITIVE TYPES
    //
    //----------------------------------------------------------------------------//
    private void CreateType(ResultSet rs) throws SQLException, MIRSQLException{
        // Reads one getTypeInfo row: column 1 is the type name, 2 the java.sql.Types code, 3 the
        // precision, 12 the auto-increment flag and 15, which JDBC defines as the maximum scale,
        // is passed as the scale.
        String typeName = "";
        try {
            typeName = rs.getString(1);
            short sqldatatype                     = rs.getShort(2);
            int precision                         = rs.getInt(3);
            boolean isAutoIncrement               = rs.getBoolean(12); 
            short scale                           = rs.getShort(15);

            // when the result set has a column 20, a value of 100 or more
            // there marks the type as signed
            boolean unSigned = true;

            // getTypeInfo() defines 18 columns: column 20 is read only when the driver gives 20 or
            // more; on any failure the type stays unsigned.
            if (rs.getMetaData().getColumnCount()>=20)
                try{
                    unSigned = rs.getShort(20)<100;
                }catch(SQLException e){
                    unSigned = true;
                }
            typeMapping.importType(
                sqldatatype, 
                typeName,
                precision, 
                scale, 
                isAutoIncrement,
                unSigned
                );                    
        } catch (SQLException e) { // log and go on
            // A failing row is logged with its driver error code and skipped, so one bad type
            // never stops the type import; typeName stays "" when column 1 itself could not be
            // read.
            MBI_JDBC.MSG_SQL_EXCEPTION_TYPE.log(logger,typeName,e.getLocalizedMessage()+" ErrorCode("+e.getErrorCode()+")");
        }
    }

    //----------------------------------------------------------------------------//
    //
    //  PACKAGES
    //
    //----------------------------------------------------------------------------//

    private MIRDatabaseCatalog getCatalog(String catalogName){

        // Converts catalog name to catalog package name
        if (catalogName==null){
            // Catalog package names: null becomes "", and an Access catalog, which is a file path,
            // keeps only its last component by the platform's file separator, for example
            // "/data/shop.mdb" becomes "shop.mdb".
            catalogName="";    
        }else if (this.databaseType==DB_TYPE_ACCESS){ 
            catalogName = (new File(catalogName)).getName();
        }
        
        MIRDatabaseCatalog mir = null;
        MIRPackage mirp = null;

        // Go through model packages and search the right name.
        for (MIRIterator iter = model.getChildPackageIterator(); iter.hasNext(); mir=null){
            mirp = (MIRPackage) iter.next();
            if (   mirp.getElementType()==74
                        && mirp.getName().equals(catalogName)){
                mir = (MIRDatabaseCatalog)mirp;
                break;
            }
        }

        if (mir==null) { // No package of the right name.
            // We create a new Package.
            mir = new MIRDatabaseCatalog();
            mir.setName(catalogName);

            // A new catalog package goes directly under the model; its name is also kept in the
            // side table so that getPackage can name the matching design package.
            model.addChildPackage(mir);

            getObjectUserData(mir).catalogName = catalogName;

            // system type of the database
            switch (this.databaseType){
                case SQLImport.DB_TYPE_ACCESS:     mir.setSystemType("Access 97");       break;
                case SQLImport.DB_TYPE_TERADATA:   mir.setSystemType("Teradata 2.x");   break;
                case SQLImport.DB_TYPE_ORACLE:     mir.setSystemType("ORACLE 8.x");      break;
                case SQLImport.DB_TYPE_DB2:        mir.setSystemType("DB2/UDB 6");       break;
                case SQLImport.DB_TYPE_MSSQL:      mir.setSystemType("SQL Server 2000"); break;
            }
        }

        return mir;                
    }

    /**
     * Same find-or-create search as getCatalog, but among the catalog's children with type code
     * 72. A null schema becomes the package name "", while the side table keeps the null, so later
     * metadata calls pass null and do not narrow by schema.
     */
    private MIRDatabaseSchema getSchema(String schemaName, MIRDatabaseCatalog mirc){
        String packageName = schemaName;
        if (packageName==null) packageName="";
        MIRDatabaseSchema mir      = null;
        MIRPackage        mirp     = null;
        // Go through model packages and search the right name.
        for (MIRIterator iter = mirc.getChildPackageIterator(); iter.hasNext(); mir=null){
            mirp = (MIRPackage) iter.next();
            if (   mirp.getElementType()==72
                        && mirp.getName().equals(packageName)){
                mir = (MIRDatabaseSchema)mirp;
                break;
            }
        }

        if (mir==null){ // No package of the right name.
            // We create a new Package.
            mir = new MIRDatabaseSchema();
            mir.setName(packageName);
            mirc.addChildPackage(mir);
            // Only newly created schemas are recorded, so each schema appears once in the list.
            schemas.add(mir);
            getObjectUserData(mir).schemaName=schemaName;
        }

        return mir;
    }

    /**
     * Design packages mirror the data packages: the schema's design package is named after the
     * schema, or "Schema" when that is empty, and is nested in the catalog's design package, which
     * the recursive call creates first if needed. The parent cast holds because getSchema only
     * adds schemas under catalogs.
     */
    private MIRDesignPackage getPackage(MIRDatabaseSchema mirs){
        MIRDesignPackage mir=getObjectUserData(mirs).pack;

        if (mir==null){ // No package of the right name.
            // We create a new Package.
            mir = new MIRDesignPackage();
            String schemaName = getObjectUserData(mirs).schemaName;
            if (schemaName==null||schemaName.length()==0)
                schemaName=DEFAULT_SCHEMA_PACKAGE_NAME;

            mir.setName(schemaName);

            mir.setUserDefined(false);
            getPackage((MIRDatabaseCatalog)mirs.getParentPackage()).addChildPackage(mir);
            getObjectUserData(mirs).pack=mir;
        }

        return mir;
    }

    /**
     * The catalog's design package sits directly under the model and is named after the catalog,
     * or "Catalog" for an empty name; it is created at most once per catalog because it is cached
     * in the side table.
     */
    private MIRDesignPackage getPackage(MIRDatabaseCatalog mirc){
        MIRDesignPackage mir=getObjectUserData(mirc).pack;
        if (mir==null){ // No package of the right name.
            // We create a new Package.
            mir = new MIRDesignPackage();
            String catalogName = getObjectUserData(mirc).catalogName;
            if (catalogName==null||catalogName.length()==0)
                catalogName=DEFAULT_CATALOG_PACKAGE_NAME;
            mir.setName(catalogName);
            mir.setUserDefined(false);
            model.addChildPackage(mir);
            getObjectUserData(mirc).pack=mir;
        }

        return mir;
    }

    //----------------------------------------------------------------------------//
    //
    //  CLASSES IMPORT
    //
    //----------------------------------------------------------------------------//

    private void importTable(ResultSet rs) throws SQLException,MIRSQLException{

        // * 1 * Gets the information about the table.
        MIRClassifier mfc = null;
        // getTables columns 1 to 5 are catalog, schema, name, table type and remarks. The schema
        // and design packages are created before the type is checked, so a skipped table still
        // leaves its packages in the model.
        String qualifier       = rs.getString( 1), 
                qualifierSchm  = rs.getString( 2), 
                name           = rs.getString( 3), 
                type           = rs.getString( 4),
                remark         = rs.getString( 5);
        MIRDatabaseSchema mirs = getSchema(qualifierSchm,getCatalog(qualifier));
        MIRDesignPackage mirpack = getPackage(mirs);


        // * 2 * Creates the MIRClass or MIRSQLViewEntity accordingly with the requested 
        //       behavior.
        boolean undecided = false;

        // Tables, nicknames and system tables become classes, with system tables skipped unless
        // importSystemClassifiers is set. Synonyms and aliases become classes only when
        // importSynonyms is set. Any other type is logged as unsupported and skipped.
        if (type.equals("TABLE")
            ||type.equals("NICKNAME")
            ||type.equals("SYSTEM TABLE")){
            if (!importSystemClassifiers && type.equals("SYSTEM TABLE")) {
                return;
            }
            mfc = new MIRClass();
        }else if (type.equals("VIEW")
                    ||type.equals("INOPERATIVE VIEW")
                    ||type.equals("MATERIALIZED QUERY TABLE") 
                    ||type.equals("SYSTEM VIEW")){
            if (!importSystemClassifiers && type.equals("SYSTEM VIEW")) {
                return;
            }
            // Views follow the view option: "do not import" skips them, "as tables" makes a class
            // flagged isView (so keys are not imported for it), "as views" makes a view entity,
            // and any other value only sets undecided, so nothing is added.
            if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_DO_NOT_IMPORT_VIEWS.getId())==0) {
                return;
            }
            if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_TABLES.getId())==0){
                mfc = new MIRClass();
                getObjectUserData(mfc).isView = true;
            }else {
                if (importViews.compareToIgnoreCase(MBI_JDBC.BP_IMPORT_VIEWS_ENUM_AS_VIEWS.getId())==0){
                    mfc = new MIRSQLViewEntity();
                    // The SQL text is read right away over the same connection; when no definition
                    // query is configured or no rows come back, the view entity has no statement.
                    String viewStatement = extractViewSqlDefinition( qualifierSchm, name);
                    if (viewStatement != null){
                        ((MIRSQLViewEntity)mfc).setViewStatement(viewStatement);
                        ((MIRSQLViewEntity)mfc).setViewStatementType((byte)0);
                    }
                }else {
                    undecided = true;
                }
            }

        }else if (type.equals("SYNONYM") || type.equals("ALIAS")){
            if (!importSynonyms) {
                return;
            }
            mfc = new MIRClass();
        }else{
            MBI_JDBC.MSG_NOT_SUPPORTED.log(logger, type+" "+name);
            return;
        }

        if (!undecided) {
            mfc.setName(name);
            mfc.setPhysicalName(name);
            // Stores the raw JDBC table type, for example "MATERIALIZED QUERY TABLE", as a "Table
            // Type" property value on the new classifier.
            MIRBridgeLib.setPropertyValue(
                 
                MIRBridgeLib.fetchPropertyType(model, 
                    mfc.getElementType(), 
                    "Table Type", 
                    (byte)2, 
                    "USER", 
                    "", 
                    "SQL_VARCHAR", true), 
                type, mfc );

            // Classifiers with type code 13 are cast to MIRClass; view entities skip these
            // settings.
            if (mfc.getElementType()==13) {
                ((MIRClass)mfc).setCppClassType((byte)0);
                ((MIRClass)mfc).setCppPersistent(true);
            }

            if (remark!=null && remark.length()>0) {
                mfc.setComment(remark);
            }

            // The classifier is placed in the schema's design package and linked to the schema as
            // its data package; importFeatures and importKeys later read the schema name back
            // through that link.
            mirpack.addModelElement(mfc);
            if (mirs!=null) {
                mfc.addDataPackage(mirs);
            }
            classes.add(mfc);
        }
    }

    private String extractViewSqlDefinition( String schemaName, String viewName) throws SQLException, MIRSQLException{
        // With no definition query configured, views carry no SQL text and no statement is
        // prepared.
        if (viewDefinitionTextSql==null||viewDefinitionTextSql.length()==0) {
            return null;
        }
        String ret = null;

        PreparedStatement ps = getConnection().prepareStatement(viewDefinitionTextSql);
        try{
            // The view name is always the first parameter; the schema is bound only when the
            // statement declares more than one parameter.
            ps.setString(1, viewName );

            try{
                if (ps.getParameterMetaData().getParameterCount()>1){
                    ps.setString(2, schemaName );
                }
            }catch( SQLException e){
                // A driver that cannot report parameter metadata and says "not supported" after
                // the start of its message gets the schema bound anyway, and a failure to bind it
                // is ignored; any other exception propagates.
                if(e.getMessage().indexOf("not supported")>0){
                    try{ ps.setString(2, schemaName ); }catch( Exception ex){}
                }else {
                    throw e;
                }
            }
            ResultSet rs = ps.executeQuery();

            // Drivers may split long view text over several rows: rows "SELECT a " and "FROM t"
            // give "SELECT a FROM t".
            while( rs.next()){
                if(ret==null){
                    ret = rs.getString( 1);
                }else {
                    ret+=rs.getString( 1);
                }
            }
            rs.close();
        }finally{
            // The statement is closed even when binding or the query fails.
            ps.close();
        }
        return ret;
    }
    //----------------------------------------------------------------------------//
    //
    //  ATTRIBUTES IMPORT
    //
    //----------------------------------------------------------------------------//

    private MIRFeature importColumn(
        MIRClassifier mfcls, 
        ResultSet rs,
        short position // automatic position delivered by result set 
    )
        throws SQLException,MIRException
    {

        // get  JDBC 2.0 attributes
        String name           = rs.getString(4);
        // getColumns columns: 4 name, 5 java.sql.Types code, 6 type name, 7 size, 8 buffer length,
        // 9 decimal digits, 11 nullability code and 12 remarks.
        short  dataType       = rs.getShort(5);
        String typeName       = rs.getString(6  );
        int    length         = rs.getInt(7   );
        int    bufferSize     = rs.getInt(8);
        int    decimalDigits  = rs.getInt(9 );
        int    nullable       = rs.getInt(11);
        String comment        = rs.getString(12);
        String initValue      = null;
        int    pos            = 0;
        String attrIsNullable = null;

        // For Access, column 13 is read as the position; for other drivers, 13 is the default
        // value, 17 the one-based ordinal made zero-based (1 becomes 0) and 18 the IS_NULLABLE
        // text. Whatever was read before a failure is kept, and pos stays 0 when the ordinal could
        // not be read.
        if (databaseType==DB_TYPE_ACCESS){
            pos = rs.getInt(13);
        }else{
            try{
                // these columns are not available with every driver
                initValue = rs.getString(13);
                pos = rs.getInt(17)-1;
                attrIsNullable = rs.getString(18);
            }catch(SQLException e){/* ignore exception */}
        }

        // An existing feature of the same name is reused rather than duplicated, for example a
        // column that foreign-key import already created on this table by name.
        MIRStructuralFeature attr = (MIRStructuralFeature) mfcls.getFeature( name);

        if (attr==null){ // no structural attribute of the right name
            // Columns of a class (type code 13) become attributes; columns of a view entity become
            // view attributes.
            if (mfcls.getElementType()==13) {
                attr = new MIRAttribute();
            }else {
                attr = new MIRSQLViewAttribute();
            }
            attr.setName(name);
            attr.setPhysicalName(name);
            mfcls.addFeature(attr);
        }

        if (comment != null && comment.length()>0) {
            attr.setComment(comment);
        }

        if (initValue!=null){
            // Only one outer pair of parentheses is removed: "(0)" becomes "0" and "((1))" becomes
            // "(1)".
            if (initValue.startsWith("(")&&initValue.endsWith(")"))
                initValue=initValue.substring(1,initValue.length()-1);
            attr.setInitialValue(initValue);
        }

        // TERADATA: the buffer size, when set, is used as length
        if (databaseType==DB_TYPE_TERADATA && bufferSize!=0) {
            length=bufferSize;
        }

		// Types
		
        try {
            MIRConcreteType type = null;
            // Attributes with type code 14 are passed to importType, while view attributes pass
            // null.
            if (attr.getElementType()==14){
                type = typeMapping.importType((MIRAttribute) attr,dataType,typeName,length,decimalDigits);
            }else{
                type = typeMapping.importType(null,dataType,typeName,length,decimalDigits);
            }

            if (type != null){
                attr.addType(type);
            }else {
                throw new MIRException(MBI_JDBC.MSG_I_CREATE_TYPE.getMessage(typeName));
            }
        } catch (Throwable e) {
            if (attr.getElementType()==26){
                ((MIRSQLViewAttribute)attr).setExpression("Expr");
            }
        }

        // An unknown nullability code falls back to the IS_NULLABLE text: "NO" means not null, and
        // any other text, such as "YES" or "", means nullable.
        if (nullable == DatabaseMetaData.columnNullableUnknown && attrIsNullable!=null){
            nullable =  attrIsNullable.equals("NO")
                ?   DatabaseMetaData.columnNoNulls
                    :   DatabaseMetaData.columnNullable;
        }
        // Only a definite "no nulls" makes the column mandatory, so unknown nullability counts as
        // optional.
        attr.setOptional(nullable!=DatabaseMetaData.columnNoNulls);
        attr.setPosition((short)pos);

        // tracking of column info
        mfcls.addFeature(attr);
        // The nullability kept here feeds setAggregation and importCandidateKey, and the row order
        // feeds the position fallback in importFeatures.
        ObjectUserData objectUserData = getObjectUserData(attr);
        objectUserData.nullable=nullable;
        objectUserData.columnPosition=position;

        return attr;
    }

    //----------------------------------------------------------------------------//
    //
    //  PROCEDURES IMPORT
    //
    //----------------------------------------------------------------------------//

    // this method links ORACLE stored procedure to tables they use
    private void linkOracleStoredProcedures(MIRDatabaseSchema sch)
        throws SQLException, MIRException{
        // Asks the dictionary for procedures that depend on tables owned by this schema; the owner
        // is bound as a parameter from the schema's side data.
        String oraStmt = new StringBuffer()
            .append("select name, referenced_name from user_dependencies where type='") //$NON-NLS-1$
            .append("PROCEDURE") //$NON-NLS-1$
            .append("' and referenced_type='") //$NON-NLS-1$
            .append("TABLE") //$NON-NLS-1$
            .append("' and referenced_owner=?").toString(); //$NON-NLS-1$

        PreparedStatement stmt = null;

        try{
            stmt = getConnection().prepareStatement(oraStmt);
            // Tables and procedures are looked up only in this schema's own design package.
            MIRDesignPackage mdpkg = getObjectUserData(sch).pack;
            String schemaName = getObjectUserData(sch).schemaName;

            stmt.setString(1, schemaName);
            ResultSet rs = stmt.executeQuery();
            try{

                while(rs.next()){
                    String procName = rs.getString(1);
                    String tableName = rs.getString(2);
                    // Rows naming a table that was not imported into this package are skipped.
                    MIRClass mcls = (MIRClass)getClass(mdpkg, tableName);
                    if (mcls==null) {
                        continue;
                    }
                    MIRStoredProcedure proc = mdpkg.getStoredProcedure(procName);
                    // A procedure is moved out of the package and attached to a class only while
                    // it has no class yet, so a procedure that uses several tables stays with the
                    // first table returned.
                    if (proc!=null && proc.getAssociatedClass()==null){
                        proc.removeDesignPackage();
                        proc.addAssociatedClass(mcls);
                    }
                }

            }finally  {
                rs.close();
            }
        }
        catch (Throwable e) {
            MBI_JDBC.MSG_NO_TABLE_PROC_ASSN.log(logger, e.getMessage());
        } finally {
            if (stmt!=null) {
                stmt.close();
            }
        }
    }

    // this method looks up information about the database such as HOST,DB_DOMAIN, DB_NAME
    private void importOracleModelProperties()
        throws SQLException, MIRException{

        Statement stmt = getConnection().createStatement();

        try{
            // Reads the session's database domain, host and database name from dual; each value
            // becomes a model property, and empty or null values are not set.
            String oraStmt = new StringBuffer()
                .append("select ") //$NON-NLS-1$
                .append("sys_context('USERENV','DB_DOMAIN'), ") //$NON-NLS-1$
                .append("sys_context('USERENV','HOST'), ") //$NON-NLS-1$
                .append("sys_context('USERENV','DB_NAME') ") //$NON-NLS-1$
                .append("from dual") //$NON-NLS-1$
                .toString(); //$NON-NLS-1$

            ResultSet rs = stmt.executeQuery(oraStmt);
            try{

                MIRPropertyType mrpt = null;

                while(rs.next()){
                    String dbDomain = rs.getString(1);
                    String host = rs.getString(2);
                    String dbName = rs.getString(3);

                    // DB DOMAIN
                    mrpt = MIRBridgeLib.fetchPropertyType(model, 
                        (short)2, 
                        "DB_DOMAIN", 
                        (byte)0, 
                        "ORACLE", 
                        "", 
                        "SQL_VARCHAR", true)
                        ; //$NON-NLS-1$

                    if (dbDomain!=null&&dbDomain.length()>0) {
                        MIRBridgeLib.setPropertyValue(mrpt, dbDomain, model);
                    }

                    // HOST
                    mrpt = MIRBridgeLib.fetchPropertyType(model, 
                        (short)2, "HOST", (byte)0, "ORACLE", "", "SQL_VARCHAR", true); //$NON-NLS-1$

                    if (host!=null&&host.length()>0) {
                        MIRBridgeLib.setPropertyValue(mrpt, host, model);
                    }

                    // DB_NAME
                    mrpt = MIRBridgeLib.fetchPropertyType(model, 
                        (short)2, 
                        "DB_NAME", 
                        (byte)0, 
                        "ORACLE", 
                        "", 
                        "SQL_VARCHAR", true); //$NON-NLS-1$
                    
                    if (dbName!=null&&dbName.length()>0) {
                        MIRBridgeLib.setPropertyValue(mrpt, dbName, model);
                    }
                }

            }finally  {
                rs.close();
            }
        }
        catch (Throwable e) {
            // Failure is logged only; the model simply lacks these properties.
            MBI_JDBC.MSG_ORACLE_SPECIFIC.log(logger, e.getMessage());
        } finally {
            stmt.close();
        }
    }

    // this method imports procedures
    private MIRStoredProcedure importProcedure(ResultSet rs) throws SQLException,MIRException{
        // getProcedures columns 1 to 3 are catalog, schema and name, and 7 holds the remarks.
        String  qualifier      = rs.getString( 1),
                qualifierSchm  = rs.getString( 2),
                name           = rs.getString( 3),
                remark         = rs.getString( 7);

        // Procedures go into the same schema and design packages as tables, which are created here
        // if only procedures exist in a schema.
        MIRDatabaseSchema mirs = getSchema(qualifierSchm,getCatalog(qualifier));
        MIRDesignPackage mirdpack = getPackage(mirs);

        MIRStoredProcedure mirsp = new MIRStoredProcedure();
        mirsp.setName(name);

        if (remark!=null&&remark.length()>0) {
            mirsp.setDescription(remark);
        }

        // a numeric suffix makes the name unique in the package
        int suffix = 1;
        // addStoredProcedure returns false on a name clash, so a numeric suffix is tried: for a
        // second "p" the name becomes "p1" and suffix ends at 2; a third "p" fails on "p1" and
        // ends as "p2" with suffix 3.
        while (!mirdpack.addStoredProcedure( mirsp)) {
            mirsp.setName(name+suffix++);
        }

        // A suffix of 2 or more means the procedure was renamed; its physical name keeps the
        // original name and a warning is logged.
        if (suffix>=2){

            // we set the name
            mirsp.setPhysicalName(name);
            MBI_JDBC.MSG_DUPLICATE_PROC_NAMES.log(logger, name);
        }

        if (mirs!=null) {
            mirsp.addDataPackage(mirs);
        }

        return mirsp;
    }

    private short importSPColumn(MIRStoredProcedure mirsp, ResultSet rs, short position)
        throws SQLException,MIRException
    {
        // get  JDBC 2.0 attributes
        String name             = rs.getString(4);
        short  type             = rs.getShort(5);
        int    dataType         = rs.getInt(6);
        String typeName         = rs.getString(7);
        int    precision        = rs.getInt(8);
        short  scale            = rs.getShort(10);
        String remark           = rs.getString(13);

        short newPos = position;
        MIRArgument arg = new MIRArgument();

        // checks for null
        if (name==null){
            name = "";    
        }

        // checks for unsupported character
        if (name.startsWith("@")) {
            // One leading "@" is removed: "@id" becomes "id".
            name = name.substring(1);
        }

        arg.setName(name);
        if (remark!=null&&remark.length()>0){
            arg.setDescription(remark);
        }

        MIRConcreteType argumentType = 
            typeMapping.importType(null,dataType,typeName,precision,scale);

        if ( argumentType == null){
            // An unresolved type is thrown rather than logged, which aborts run() with this
            // message.
            throw new MIRException("jdbc.internal_error"+ARGUMENT+"Unable to retrieve the type of a procedure column");
        }

        // The first return column becomes the procedure's return type; any later return column is
        // treated as an out argument.
        if (type==DatabaseMetaData.procedureColumnReturn){
            if (mirsp.getReturnType()==null){
                mirsp.addReturnType(argumentType);
            }else {
                type = DatabaseMetaData.procedureColumnOut;
            }
        }

        if (type!=DatabaseMetaData.procedureColumnReturn){
            byte kind = 0;
            // Kinds: unknown 0, in 1, out 2, in-out 3; a result-set column is logged and kept as
            // an argument of kind 0.
            switch (type){
            case DatabaseMetaData.procedureColumnUnknown: kind = 0; break;
            case DatabaseMetaData.procedureColumnIn: kind = 1; break;
            case DatabaseMetaData.procedureColumnInOut: kind = 3; break;
            case DatabaseMetaData.procedureColumnResult:
                MBI_JDBC.MSG_NOT_SUPPORTED_PROCCOLUMNRESULT.log(logger);
                break;
            case DatabaseMetaData.procedureColumnOut: kind = 2; break;
            }

            arg.setKind(kind);
            // Only arguments consume a position, so a return column does not shift them; the
            // caller gets the next free position back.
            arg.setPosition(newPos++);
            // The name is made unique against the arguments already on the procedure, so repeated
            // or empty names do not collide.
            arg.setName(MIRObject.getUniqueName(name,mirsp.getArgumentIterator(),"/",""));

            mirsp.addArgument(arg);
            arg.addType(argumentType);
        }

        return newPos;
    }

    //----------------------------------------------------------------------------//
    //
    //  IMPORT KEYS
    //
    //----------------------------------------------------------------------------//

    private void importPrimaryKey(MIRClass mfc, MIRKey mik, ResultSet rs)throws SQLException{

        // getPrimaryKeys columns: 4 column name, 5 one-based key sequence, 6 key name (may be
        // null).
        String columnName      = rs.getString( 4);
        short keyPosition      = rs.getShort( 5);
        String keyName         = rs.getString( 6);

        MIRAttribute attr = (MIRAttribute) mfc.getFeature( columnName);
        // A key column not imported as an attribute is logged and skipped; the rest of the key is
        // still imported.
        if (attr==null){
            MBI_JDBC.MSG_PRIMARY_KEY_COLUMN_ERROR.log(logger,columnName);
            return;
        }else {
            // fix issue when one keyname or the other is unknown
            MIRIndex index = mik.getIndex();
            // The key and its index take their name from the first row that has one, and only
            // while the key is still unnamed and empty.
            if (keyName!=null
                        && mik.getName().length()==0
                        && mik.getAttributeCount()==0){
                mik.setName(keyName);
                index.setName(keyName);
                mik.setPhysicalName(keyName);
                index.setPhysicalName(keyName);
            }

            // A row is accepted when both names are absent or both are equal: with the key named
            // "PK_T", a row naming no key or "PK_X" is rejected; with an unnamed key that already
            // has columns, a later row naming "PK_T" is rejected too.
            if ((keyName!=null||mik.getName().length()>0)
                        &&(keyName==null||!mik.getName().equals(keyName))){
                MBI_JDBC.MSG_INTERNAL_ERROR.log(logger, "primary key name");
                return;
            }else {

                mik.addAttribute(attr);

                // Primary-key columns are made mandatory, and the side data records this so
                // setAggregation and importCandidateKey see "no nulls".
                attr.setOptional(false);
                getObjectUserData(attr).nullable=DatabaseMetaData.columnNoNulls;

                MIRIndexMember mim = new MIRIndexMember();
                mim.addAttribute(attr);
                mim.addIndex(index);
                // The index member uses the driver's key sequence as its position, as given.
                mim.setPosition(keyPosition);
            }
        }
    }

    private MIRCandidateKey importCandidateKey(
        MIRClass mfc,
        MIRCandidateKey mick1,
        MIRCandidateKey pk,
        ResultSet rs)
        throws SQLException
    {
        // get JDBC 2.0 attributes
        boolean nonUnique        = rs.getBoolean( 4);
        String  indexQualifier   = rs.getString( 5);
        String  name             = rs.getString( 6);
        short   type             = rs.getShort( 7);
        short   ordinalPosition  = (short) (rs.getShort( 8)-1);
        String  columnName       = rs.getString( 9);
        String  sortOrder        = rs.getString( 10);

        // name or index qualifier
        if (name==null) name = indexQualifier;
        if (name==null) name = "";

        // tableIndexStatistic or unresolved
        if (type == DatabaseMetaData.tableIndexStatistic) return  mick1;

        // skip primary key
        if ( pk != null && name.equals(pk.getName()) ) return mick1;

        // get attribute
        MIRAttribute attr = (MIRAttribute) mfc.getFeature( columnName);

        if (attr==null){
            MBI_JDBC.MSG_INDEX_COLUMN_ERROR.log(logger,name,columnName);
            return mick1;
        }else {
            // corresponding
            MIRIndex mii = null;
            // JDBC returns index rows ordered by index name and ordinal, so consecutive rows with
            // the same name extend the key passed in, and a new name starts a new key.
            if (mick1==null || !mick1.getName().equals(name)){

                // JDBC driver imports foreign key and indexes...
                if (databaseType==DB_TYPE_ACCESS){
                    // For Access, an index named like a foreign key on one of this class's roles
                    // is not imported; returning null makes the next row start a fresh key.
                    boolean corrupted = false;
                    for (MIRIterator iter = mfc.getAssociationRoleIterator(); iter.hasNext(); ){
                        MIRAssociationRole amia      = (MIRAssociationRole) iter.next();
                        MIRForeignKey      foreignKey=amia.getForeignKey();
                        if (foreignKey!=null && foreignKey.getName().equals(name)){
                            corrupted = true;
                            break;
                        }
                    }
                    if (corrupted) {
                        return null;
                    }
                }

                // create candidate key
                mick1 = new MIRCandidateKey();
                mick1.setName(name);
                mick1.setPhysicalName( name);
                mick1.setUniqueKey(!nonUnique);
                mick1.addAssociatedClass(mfc);
                // An Access unique index named "PrimaryKey" becomes the primary key when
                // getPrimaryKeys gave none.
                if (databaseType==DB_TYPE_ACCESS
                            &&pk==null
                            &&mick1.getUniqueKey()
                            &&mick1.getName().equals("PrimaryKey")){
                    mick1.addPrimaryOfClass(mfc);
                }

                // create index
                mii = new MIRIndex();
                mii.setName(name);
                mii.setPhysicalName(name);

                mii.setUnique(true); // forced
                // Only the clustered index type sets clustering; hashed and other types leave it
                // unset.
                if (type == DatabaseMetaData.tableIndexClustered) {
                    mii.setClustered(true);
                }

                mfc.addIndex(mii);
                mick1.addIndex(mii);
            }else {
                mii = mick1.getIndex();
            }

            // update structural feature
            ObjectUserData uitem = getObjectUserData(attr);
            // A column becomes mandatory when the key is unique and its nullability is still
            // unknown, or on Access when the key is primary; known nullable columns of unique keys
            // stay optional.
            if ((mick1.getUniqueKey() && uitem.nullable==DatabaseMetaData.columnNullableUnknown)
                        || (databaseType==DB_TYPE_ACCESS && mick1.getPrimaryOfClass()!=null)) {
                attr.setOptional(false);
                uitem.nullable=DatabaseMetaData.columnNoNulls;
            }

            // addAttribute returning false, for a column already in the key, also skips the index
            // member, so no duplicate member is made.
            if (mick1.addAttribute(attr)){
                MIRIndexMember mim = new MIRIndexMember();
                mim.addIndex(mii);
                mim.addAttribute(attr);
                mim.setPosition(ordinalPosition);
                // "A" gives sort order 1 and "D" gives 2; a null or other value leaves the order
                // unset.
                if (sortOrder != null){
                    if (sortOrder.equals("A") ) {
                        mim.setSortOrder((byte)1);
                    }else
                    if (sortOrder.equals("D") ) {
                        mim.setSortOrder((byte)2);
                    }
                }

            }
        }

        return mick1;

    }

    /**
     * Two passes: the first builds every procedure from getProcedures, and the second reads each
     * procedure's columns, so the procedure results are closed before the column queries run.
     */
    private void importStoredProcedures() throws MIRException, SQLException{
        // ACCESS does not support stored procedure, so no procedure is retrieved
        if (databaseType==DB_TYPE_ACCESS) {
            return;
        }
        // no stored procedures import
        if (!importStoredProcedures) {
            return;
        }
		        
        try {

            MBI_JDBC.MSG_PROCEDURES.log(logger);
            MIRArrayList listMIRStoredProcedures = 
                    new MIRArrayList();

            // catalog and schema here are the run-level values, with schema already "%" when none
            // was given.
            ResultSet rs = getMetadata().getProcedures(catalog,schema,pattern);

            try{
                while( rs.next()){

                    MIRStoredProcedure mirsp = importProcedure( rs);
                    if (mirsp!=null) {
                        listMIRStoredProcedures.add(mirsp);
                    }
                }
            }finally  {
                rs.close();
            }

            // arguments of each procedure
            int pcount = listMIRStoredProcedures.size();
            MBI_JDBC.MSG_ARGUMENTS.log(logger);
            for (int i=0;i<pcount;i++){
                MIRStoredProcedure mirsp = (MIRStoredProcedure) listMIRStoredProcedures.get(i);
                // Procedures without a design package get no column query; the schema for the
                // query comes from the side data of the procedure's data package.
                if (mirsp.getDesignPackage()!=null){
                    String schemaName = 
                        getObjectUserData(mirsp.getDataPackage()).schemaName;
                    String pname = mirsp.getName();

                    rs = getMetadata().getProcedureColumns(catalog,schemaName,pname,pattern);

                    short pos = 0;
                    try{
                        while( rs.next()){
                            // pos threads the next argument position through importSPColumn,
                            // starting at 0 for each procedure.
                            pos = importSPColumn( mirsp, rs, pos);
                        }
                    }finally  {
                        rs.close();
                    }

                    // When no return column was reported, an integer return type named "int" is
                    // added, so every imported procedure ends up with a return type.
                    if (mirsp.getReturnType()==null){
                        mirsp.addReturnType(
                            typeMapping.importType(null,java.sql.Types.INTEGER,"int",0,0)
                            );
                    }

                    // finally, set the unwrapped name if "name;1"
                    if (pname.endsWith(";1")){
                        pname = pname.substring(0, pname.length()-2);
                        mirsp.setName(pname);
                    }

                }
            }

            // if ORACLE, we link procedures to tables they use
            if (databaseType==DB_TYPE_ORACLE){
                for (MIRIterator msche=schemas.iteratorEx();msche.hasNext();){
                    MIRDatabaseSchema s1 = (MIRDatabaseSchema) msche.next();
                    linkOracleStoredProcedures(s1);
                }
            }
        } catch (SQLException sqle) {
            String sqlState = sqle.getSQLState();
            // SQLState IM001 means the driver does not support the function, so procedures are
            // simply skipped; any other state, or none, is thrown again.
            if("IM001".equals(sqlState)){
                // nothing to do
            }else {
                throw sqle;
            }
        }

    }

    //----------------------------------------------------------------------------//
    //
    //  IMPORT
    //
    //----------------------------------------------------------------------------//

    public  MIRModel run() throws MIRSQLException, MIRException{ 

        // All steps share the connection and the model; any SQLException escaping them is wrapped
        // below with the product name, driver error code and SQLState.
        try{

            // ACCESS: no catalog no schema
            if (databaseType==DB_TYPE_ACCESS) {
                // Access imports never filter by catalog or schema; a given catalog is only
                // reported in the log.
                if (catalog!=null && catalog.length()>0) {
                    MBI_JDBC.MSG_ACCESS_CATALOG.log(logger);
                }
                catalog = null;
                schema = null;
            }

            // initialize
            model = new MIRModel();
            typeMapping=new TypeMapping(this,logger);

            // determine the name of the model
            if (catalog==null){
                if (schema==null||schema.length()==0){
                    model.setName(DEFAULT_MODEL_NAME);
                }else {
                    model.setName(schema);
                }
            }else if (catalog.length()==0){
                model.setName(DEFAULT_MODEL_NAME);    
            }else {
                int lastBack =  0;
                // Remove the path of the catalog
                if ((databaseType == DB_TYPE_ACCESS)
                            && ((lastBack = catalog.lastIndexOf('\\')) > 0)){
                    model.setName(catalog.substring(lastBack+1));
                }else {
                    model.setName(catalog);    
                }
            }

            // initialize the schema as the pattern if not specified
            if (schema==null||schema.length()==0){
                if (databaseType!=DB_TYPE_ACCESS) {
                    schema=this.pattern;
                }
            }

            // acquire model-specific information
            if (databaseType==DB_TYPE_ORACLE){
                // Oracle database properties are read before any table, and their failures are
                // only logged.
                importOracleModelProperties();
            }

            // Classifier types
            MBI_JDBC.MSG_TYPES.log(logger);

            // All database types are imported before any column, so importColumn can resolve
            // column types through typeMapping.
            ResultSet rs = getMetadata().getTypeInfo();
            try{
                while(rs.next()) {
                    CreateType(rs);
                }
            }finally  {
                rs.close();
            }

            // Classifiers
            MBI_JDBC.MSG_TABLES.log(logger);
            // These nine types are the filter for getTables; the getTableTypes pass below only
            // logs driver types missing from this list and does not change the filter.
            String[] types=new String[9];int count=0;
            types[count++]="TABLE";
            types[count++]="VIEW";
            types[count++]="NICKNAME";
            types[count++]="SYSTEM TABLE";
            types[count++]="INOPERATIVE VIEW";
            types[count++]="MATERIALIZED QUERY TABLE";
            types[count++]="ALIAS";
            types[count++]="SYNONYM";
            types[count++]="SYSTEM VIEW";

            rs = getMetadata().getTableTypes();
            try{
                while( rs.next()){
                    String tableType = rs.getString(1);
                    boolean recognised = false;

                    for (int i = 0; i<count;i++){
                        // Types are trimmed for this check because some drivers pad them with
                        // spaces.
                        if (tableType.trim().equals(types[i]) ){
                            recognised = true;
                            break;
                        }
                    }

                    if (!recognised){
                        MBI_JDBC.MSG_NOT_SUPPORTED_TABLE.log(logger, tableType);
                    }

                }
            }finally  {
                rs.close();
            }

            rs =getMetadata().getTables(catalog,schema,pattern,types);
            try{
                boolean tableFound = false;

                while(rs.next()) {
                    importTable( rs);
                    tableFound = true;
                }

                // An empty result ends the import with a MIRException, which is not wrapped since
                // only SQLException is caught here.
                if (!tableFound) {
                    throw new MIRException(MBI_JDBC.MSG_NO_TABLES.getMessage());
                }
            }finally  {
                rs.close();
            }

            // Structural Features (columns)
            MBI_JDBC.MSG_COLUMNS.log(logger);
            MIRClassifier mfcls                    =   null;
            String qualifiedName                  =   null;

            // for each Table
            for (MIRIterator iter = classes.iteratorEx(); iter.hasNext(); ){

                // get next classifier
                mfcls = (MIRClassifier)iter.next();

                // get full qualified name
                if (mfcls.getDataPackage().getName().length()>0){
                    qualifiedName = mfcls.getDataPackage().getName()
                                + "." + mfcls.getName();
                }else{
                    qualifiedName = mfcls.getName();
                }

                // match MIRClass or MIRSQLViewEntity
                switch (mfcls.getElementType()){

                case 13:
                    MBI_JDBC.MSG_TABLE.log(logger, qualifiedName);
                    importFeatures( mfcls);
                    if (!getObjectUserData(mfcls).isView) {
                        importKeys( (MIRClass)mfcls);
                    }
                    break;

                case 25:
                    MBI_JDBC.MSG_SQLVIEW.log(logger, qualifiedName);
                    importFeatures( mfcls);
                    break;
                }
            }

            // Procedures come after tables so that Oracle linking can find the imported classes.
            importStoredProcedures();

            // Records where the model came from; the strings are fixed and do not depend on the
            // connected database.
            MIRMetadataOrigin metaData = new MIRMetadataOrigin();
            model.addMetadataOrigin(metaData);
            metaData.setVendorName("Sun - JavaSoft");
            metaData.setToolName("JDBC Driver");
            metaData.setToolVersion("1.0/2.0");
            metaData.setFormatName("jdb");
            metaData.setFormatVersion("");
            metaData.setBridgeName("MIRJDBCImport");
            metaData.setBridgeVersion("");
            metaData.setSource("");
            metaData.setResourceType("REL");

            //----------------------------------------//
            // finalize

            validateModel();
            typeMapping.linkTypes();

            // Warn about errors
            if(errorForeignKeys!=null){
                MBI_JDBC.MSG_CANNOT_GET_FOREIGN_KEY.log(logger, dbProductName);
                MBI_JDBC.MSG_FOREIGN_KEY_ERROR.log(logger, errorForeignKeys);
            }

        }catch(SQLException e){
            throw new MIRSQLException(e,
                MBI_JDBC.MSG_SQL_EXCEPTION_CAUGHT.getMessage(dbProductName,
                e.getLocalizedMessage()+"ErrorCode("+e.getErrorCode()+") SQLState("+e.getSQLState()+")"));
        }

        return model;
    }

    //----------------------------------------------------------------------------//
    //
    //  FEATURE IMPORT
    //
    //----------------------------------------------------------------------------//

  
    private boolean firstTable = true;
    /**
     * Cleared after the first failed foreign-key query, so later tables skip foreign-key import
     * and the run reports the failure at the end.
     */
    private boolean getForeignKeys = true;
    /**
     * IndexID of the previous Teradata row; set to -1 before each table so that its first row
     * always starts a new foreign key.
     */
    int lastIndexId;
      
    /**
     * Reads the columns of one classifier and then fixes their positions; the schema filter comes
     * from the classifier's data package and may be null, which does not narrow the query.
     */
    private void importFeatures(MIRClassifier mfcls) throws MIRException, SQLException{

        // set qualifier informations
        String name = mfcls.getName();
        String qualifierSchm = getObjectUserData(mfcls.getDataPackage()).schemaName;
        short pos = 0;
        boolean isPositionEmpty = true;

        // Import columns
        try{
            ResultSet rs = getColumns(qualifierSchm,name);

            try{
                while( rs.next()){
                    // pos counts rows in result order and is kept as each column's fallback
                    // position; any column reporting a position above 0 means the driver gave real
                    // ordinals.
                    if (importColumn( mfcls,rs,pos++).getPosition()>0){
                        isPositionEmpty = false;
                    }
                }
            }finally  {
                rs.close();
            }
        }catch(SQLException sqle){
            // columns that cannot be read are skipped
        }

        // If every column reported 0, the row order is used: 0, 1, 2 and so on. Otherwise columns
        // are renumbered by their reported order to close gaps: reported 1, 3, 7 become 0, 1, 2.
        if (isPositionEmpty) {
            for (MIRIterator iter=mfcls.getFeatureIterator();iter.hasNext();){
                MIRFeature mif = (MIRFeature) iter.next();
                mif.setPosition(getObjectUserData(mif).columnPosition);

            }
        }else {
            pos = 0;
            for (MIRIterator iter=mfcls.getFeatureByPosition().iteratorEx();iter.hasNext();){
                MIRFeature mif = (MIRFeature) iter.next();
                mif.setPosition(pos++);
            }
        }

        // type links for views imported as tables
        if (getObjectUserData(mfcls).isView){
            firstTable = false;
            for (MIRIterator miter=mfcls.getFeatureIterator();miter.hasNext();){
                MIRAttribute mira  = (MIRAttribute) miter.next();
                MIRType mirt = mira.getType();

                // Types without a model are linked to the attribute here for views imported as
                // tables; an untyped column is left to fixTypes.
                if (mirt!=null && mirt.getModel()==null){
                    // The type is linked to this attribute directly, with no constraint source,
                    // because keys and setConstraints are not processed for views imported as
                    // tables.
                    typeMapping.connectType((MIRDerivedType)mirt, mira, null);
                }
            }

            // Returning here skips nothing that matters: firstTable has already been cleared
            // above.
            return;
        }

        firstTable = false;
    }

    private void importKeys(MIRClass mfcls) throws MIRException, SQLException {
        String tableName = mfcls.getName();
        // The grandparent of the class is its catalog package, whose name is used as the
        // referenced catalog for Access foreign keys.
        ObjectUserData objectUserData = getObjectUserData(mfcls.getDataPackage().getParentPackage());
        String qualifierCat = objectUserData.catalogName;
        String qualifierSchm = getObjectUserData(mfcls.getDataPackage()).schemaName;
        MIRCandidateKey primaryKey = null;

        // primary keys
        try{
            // The first row creates a primary key of this class, unique, with a unique index that
            // is attached to the class before the rows are imported; a table without rows gets no
            // primary key.
            ResultSet rs = getMetadata().getPrimaryKeys(catalog, qualifierSchm, tableName);

            try{
                if (rs.next()) {
                    primaryKey = new MIRCandidateKey();
                    primaryKey.addPrimaryOfClass(mfcls);
                    primaryKey.setUniqueKey(true);
                    MIRIndex primaryKeyIndex = new MIRIndex();
                    primaryKeyIndex.setUnique(true);
                    primaryKeyIndex.addKey(primaryKey);
                    primaryKeyIndex.addAssociatedClass(mfcls);
                    do {
                        importPrimaryKey(mfcls,primaryKey,rs);
                    } while (rs.next());
                    primaryKey.addAssociatedClass(mfcls);
                }

            }finally  {
                rs.close();
            }
        }catch(SQLException e){
            String sqlState = e.getSQLState();
            // A null SQLState or IM001 is taken as "primary keys not available" and the table
            // continues without one; any other state aborts run().
            if(sqlState==null || sqlState.equals("IM001")){
                // nothing to do
            }else {
                throw e;
            }

            if (firstTable && databaseType!=DB_TYPE_ACCESS){
                MBI_JDBC.MSG_CANNOT_GET_PRIMARY_KEY.log(logger, dbProductName);
            }
        }

        // candidate keys
        MIRCandidateKey candidateKey = null;
        try{
            // unique=false asks for all indexes, and approximate=true lets the driver return
            // cached statistics; failures are ignored so index import never aborts the run.
            ResultSet rs =
                getMetadata().getIndexInfo(catalog, qualifierSchm, tableName, 
                    false, // no unique filter
                    true   // approximate indexes
                    );

            try{
                while( rs.next()){
                    // The current key is threaded through the rows so that consecutive rows of one
                    // index build one key.
                    candidateKey = importCandidateKey(mfcls,candidateKey,primaryKey,rs);
                }
            }finally  {
                rs.close();
            }
        }catch(SQLException error){
            // nothing to do
        }

        //------------------------------------------------
        // analyze
        // TERADATA: a single other key with the same index members as the
        // primary key is removed
        primaryKey = mfcls.getPrimaryCandidateKey();
        if (databaseType==DB_TYPE_TERADATA && primaryKey != null && primaryKey.getIndex() != null){

            MIRIndex primaryKeyIndex = primaryKey.getIndex();
            MIRCandidateKey other = null;
            MIRIndex otherIndex = null;

            // search for another candidate key of similar operation
            MIRIndex index2 = null;
            MIRIterator iter1=null, iter2=null;
            MIRIndexMember mim1 = null, mim2 = null;
            for (MIRIterator miter2=mfcls.getKeyIterator();miter2.hasNext();){
                MIRKey amik1 = (MIRKey) miter2.next();
                // Keys with type code 22 are skipped, the code treating them as foreign keys, as
                // is the primary key itself.
                if (amik1.getElementType()==22) {
                    continue;
                }
                if (amik1==primaryKey) {
                    continue;
                }

                MIRCandidateKey amik2 = (MIRCandidateKey) amik1;
                index2 = amik2.getIndex();

                iter1 = primaryKeyIndex.getIndexMemberByPosition().iteratorEx();
                iter2 = index2.getIndexMemberByPosition().iteratorEx();

                // A key matches when it has as many members as the primary key and, in position
                // order, the same attributes, with equal sort orders or an unset (0) primary-key
                // sort order; for example, primary key (a, b) and ascending unique index (a, b)
                // match.
                boolean ok = primaryKeyIndex.getIndexMemberCount()==index2.getIndexMemberCount();
                while(ok && iter1.hasNext()){
                    mim1 = (MIRIndexMember) iter1.next();
                    mim2 = (MIRIndexMember) iter2.next();
                    ok = ok && mim1.getAttribute()==mim2.getAttribute();
                    ok = ok && (mim1.getSortOrder()==mim2.getSortOrder()
                                        ||mim1.getSortOrder()==0);
                }

                if (ok){
                    if (other==null){
                        other = amik2;
                        otherIndex = index2;
                    }else {
                        // With two or more matching keys nothing is removed, because which one
                        // duplicates the primary key cannot be decided.
                        other = null;
                        break; // two possibles candidates
                    }
                }
            }

            if (other!=null){ // exactly one compatible other key
                // leave primary key and remove the other
                other.delete(true);
                otherIndex.delete(true);
            }
        }

        // foreign key (exported), read from :
        // a. access : MSysRelationships
        // b. teradata : DBC.All_RI_Parents
        // c. others : getExportedKeys

        if (getForeignKeys){

            // Exported keys come from MSysRelationships for Access, from DBC.All_RI_Parents for
            // Teradata, and from getExportedKeys otherwise, the last only when the table has a
            // primary key.
            if (databaseType==DB_TYPE_ACCESS){

                PreparedStatement stmt = null;
                try{
                    String accStmt = "select szColumn, szReferencedColumn, szObject, szRelationship, icolumn from MSysRelationships where szReferencedObject=?"; //$NON-NLS-1$
                    stmt = getConnection().prepareStatement(accStmt);
                    stmt.setString(1, tableName);
                    ResultSet rs = stmt.executeQuery();
                    try{
                        // Without a primary key, Access and Teradata only log that references
                        // exist; they import none of them.
                        if (primaryKey==null){
                            if(rs.next()) {
                                MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.log(logger);
                            }
                        }else{
                            MIRForeignKey iFk = null;
                            while(rs.next()) {
                                // The foreign key is threaded through the rows so that the several
                                // columns of one relationship build one key.
                                iFk = ImportExportedKeyAccess(primaryKey, iFk, rs, qualifierCat);
                            }
                        }
                    }finally  {
                        rs.close();
                    }
                } catch (SQLException e) {
                    // just ignore the error
                    errorForeignKeys = e.getMessage();
                    getForeignKeys = false;
                } finally {
                    if (stmt!=null) {
                        stmt.close();
                    }
                }
            }else
            if (databaseType==DB_TYPE_TERADATA){

                PreparedStatement stmt = null;
                try{
                    // Only references within the same database are read, and ordering by index
                    // name groups the rows of each foreign key.
                    String tdStmt = new StringBuffer().append("select ChildDB, IndexID, IndexName, ChildTable, ChildKeyColumn, ParentTable, ParentKeyColumn from DBC.All_RI_Parents ")
                        .append("where ChildDB=ParentDB and ChildDB=? and ParentTable=? ")
                        .append("order by ParentTable, IndexName").toString();

                    stmt = getConnection().prepareStatement(tdStmt);
                    stmt.setString(1, qualifierSchm);
                    stmt.setString(2, tableName);
                    ResultSet rs = stmt.executeQuery();

                    try{
                        if (primaryKey==null){
                            if(rs.next()) {
                                MBI_JDBC.MSG_NO_PRIMARY_FOR_FOREIGN_KEY.log(logger);
                            }
                        }else{
                            MIRForeignKey iFk = null;
                            lastIndexId=-1;
                            while(rs.next()) {
                                iFk = ImportExportedKeyTeradata(primaryKey, iFk, rs,qualifierSchm);
                            }
                        }
                    }finally  {
                        rs.close();
                    }

                } catch (SQLException e) {
                    // just ignore the error
                    errorForeignKeys = e.getMessage();
                    getForeignKeys = false;
                } finally {
                    if (stmt!=null) {
                        stmt.close();
                    }
                }
            } else if (primaryKey!=null){

                // general algorithm relying on metadata
                try{
                    ResultSet rs = getMetadata().getExportedKeys(catalog, qualifierSchm, tableName);

                    try{
                        MIRForeignKey iFk = null;
                        while(rs.next()) {
                            iFk = ImportExportedKey(primaryKey, iFk, rs);
                        }
                    }finally  {
                        rs.close();
                    }

                }catch(SQLException e){
                    // For the generic path only IM001 disables foreign keys; any other state
                    // aborts run().
                    String sqlState = e.getSQLState();
                    // Only IM001 is tolerated here; any other state, or none, is thrown again.
                    if (!"IM001".equals(sqlState)) {
                        throw e;
                    }
                    // just ignore the error
                    errorForeignKeys = e.getMessage();
                    getForeignKeys = false;
                }
            }
        }

        // Transcription of JDBC expressions to target language types
        typeMapping.setConstraints(catalog, qualifierSchm, mfcls);

        // Column and key import for this table are complete, so the flag is cleared.
        firstTable = false;

    }

    /*
     *  in case of a problem, the column is skipped and the current
     *  foreign key is returned.
     */
    private MIRForeignKey ImportExportedKey(
        MIRCandidateKey primaryKey,
        MIRForeignKey iFk,
        String PKColumnName,
        String FKTableCatalog,
        String FKTableSchema,
        String FKTableName,
        String FKColumnName,
        String foreignKeyName,
        short  iPosition)
        throws SQLException {

        // Imports one referencing column and returns the foreign key that the next row may extend;
        // any unresolved part is logged and the current key returned unchanged. The referenced
        // column must belong to the primary key.
        MIRAttribute dstAttr = primaryKey.getAttribute(PKColumnName);
        if (dstAttr == null){
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger,"attribute "+PKColumnName+" is not in the primary key of class "+primaryKey.getAssociatedClass().getName());
            return iFk;
        }

        // A reference from another catalog is skipped only when both catalogs are known; a null
        // catalog on either side lets it through.
        if(catalog!=null && FKTableCatalog!=null && !FKTableCatalog.equals(catalog)){
            MBI_JDBC.MSG_REFERENCE_ACROSS_MODELS.log(logger, "<"+catalog+">", "<"+FKTableCatalog+">");
            return iFk;
        }

        // The referencing table's packages are found or created, so a reference into a schema that
        // was not imported creates that schema's packages.
        MIRDesignPackage iFpack = getPackage(getSchema(FKTableSchema,getCatalog(FKTableCatalog)));

        if (iFpack==null){
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger,"iFpack is invalid");
            return iFk;
        }

        // The referencing table must already be in the model; tables filtered out by type or
        // schema cannot receive foreign keys.
        MIRClass srcClass = (MIRClass)getClass(iFpack, FKTableName);

        if (srcClass==null){
            MBI_JDBC.MSG_INTERNAL_ERROR.log(logger, "Could not retrieve table "+FKTableName);
            return iFk;
        }

        // the current foreign key is only continued on the same class
        if (iFk != null && srcClass != iFk.getAssociatedClass()){
            iFk = null;
        }

        MIRAttribute srcAttr = (MIRAttribute) srcClass.getFeature(FKColumnName);

        // When the row names a different key, an existing foreign key on this class to the same
        // primary key with that name is reused, so interleaved rows still build the right key; a
        // null name continues the current key.
        if (iFk != null && foreignKeyName!=null && !foreignKeyName.equals(iFk.getName())){

            // try to find the foreign key on the source class
            boolean found = false;
            for (MIRIterator miter1=srcClass.getKeyIterator();miter1.hasNext();){
                MIRKey amik1 = (MIRKey) miter1.next();

                if (amik1.getElementType()==22
                && ((MIRForeignKey)amik1).getCandidateKey()==primaryKey
                && amik1.getName().equals(foreignKeyName)){
                    iFk = (MIRForeignKey)amik1;
                    found=true;
                    break;
                }
            }

            // not found: a new foreign key is created
            if (!found){
                iFk = null;
            }
        }

        MIRIndex iIndex = null;

        if (iFk == null){
            // creates a foreign key
            iFk = new MIRForeignKey();
            if (foreignKeyName != null){
                iFk.setName(foreignKeyName); // supposed to all be the same
                iFk.setPhysicalName(foreignKeyName); // supposed to all be the same
            }

            iFk.addCandidateKey(primaryKey);
            iFk.addAssociatedClass(srcClass);

            // role is destination
            MIRAssociationRole srcRole= new MIRAssociationRole();
            srcRole.setMultiplicity("0..*");
            srcClass.addAssociationRole( srcRole);
            srcRole.addForeignKey(iFk);

            MIRAssociation  mia = new MIRAssociation();
            iFpack.addModelElement(mia);
            mia.addAssociationRole(srcRole);

            MIRAssociationRole dstRole = new MIRAssociationRole();
            dstRole.setSource(true);
            mia.addAssociationRole( dstRole);

            primaryKey.getAssociatedClass().addAssociationRole(dstRole);

            // Each foreign key gets its own non-unique index on the referencing class, named after
            // the key.
            iIndex = new MIRIndex();
            iIndex.setName(iFk.getName());
            iIndex.setUnique(false);
            iIndex.setPhysicalName(iFk.getPhysicalName());
            iIndex.addAssociatedClass(srcClass);
            iFk.addIndex( iIndex);
        }else{
            iIndex = iFk.getIndex();
        }

        // A missing referencing column is created by name only; a later importColumn for that
        // table finds it by name and fills in its type and nullability.
        if (srcAttr==null){
            srcAttr = new MIRAttribute();
            srcAttr.setName( FKColumnName);

            srcClass.addFeature(srcAttr);
        }

        iFk.addAttribute(srcAttr);
        // A name map is added only when the names differ, for example ORDERS.CUST_ID referring to
        // CUSTOMER.ID.
        if (!FKColumnName.equals(PKColumnName)){
            MIRAssociationRoleNameMap mida2 = new MIRAssociationRoleNameMap();
            iFk.addAssociationRoleNameMap(mida2);
            mida2.addDestinationAttribute(srcAttr);
            mida2.addSourceAttribute(dstAttr);
        }

        MIRIndexMember iIndexMember = new MIRIndexMember();
        iIndexMember.addAttribute( srcAttr);
        iIndexMember.addIndex(iIndex);
        iIndexMember.setPosition(iPosition);

        return iFk;

    }

    private MIRForeignKey ImportExportedKeyAccess(MIRCandidateKey primaryKey, MIRForeignKey iFk, ResultSet rs, String PKTableCatalog) throws SQLException{

        // validate the table 
        String FKColumnName          = rs.getString(1);
        String PKColumnName                = rs.getString(2);
        String FKTableName           = rs.getString(3);
        String foreignKeyName        = rs.getString(4);
        short iPosition = rs.getShort(5);

        // The referenced table's catalog is passed as the referencing catalog and the schema as
        // null, so the reference lands in that catalog's unnamed schema package.
        iFk = ImportExportedKey(
            primaryKey, 
            iFk, 
            PKColumnName,
            PKTableCatalog,
            null,
            FKTableName,
            FKColumnName,
            foreignKeyName,
            iPosition);

        if (iFk==null){
            return iFk;
        }

        // The association takes the relationship name.
        iFk.getAssociationRole().getAssociation().setName(foreignKeyName);

        // removes the first other key of the same name, its index moving
        // to the foreign key when needed
        MIRIterator iter=iFk.getAssociatedClass().getKeyIterator();
        iter.setKey(foreignKeyName, true);
        while (iter.hasNext()){
            MIRKey amik = (MIRKey) iter.next();
            if (amik.getElementType()==22) {
                continue;
            }

            MIRIndex mi1 = amik.getIndex();
            MIRIndex mi2 = iFk.getIndex();

            if (mi1!=null){
                if (mi2!=null){
                    MIRIterator iter1 = mi1.getIndexMemberByPosition().iteratorEx();
                    MIRIterator iter2 = mi2.getIndexMemberByPosition().iteratorEx();

                    boolean keepIt = mi1.getIndexMemberCount()==mi2.getIndexMemberCount();
                    while (keepIt && iter1.hasNext()){
                        MIRIndexMember mim1 = (MIRIndexMember) iter1.next();
                        MIRIndexMember mim2 = (MIRIndexMember) iter2.next();
                        keepIt = mim1.getAttribute()==mim2.getAttribute();
                    }

                    if (keepIt){
                        mi2.delete(false);
                        mi2=null;
                    }else {
                        mi1.delete(false);
                        mi1=null;
                    }
                }

                if (mi2==null){
                    amik.removeIndex();
                    iFk.addIndex(mi1);
                }
            }
            // The replaced key is detached from its dependencies and only the first match is
            // handled.
            amik.isolate(); // unlink essential dependencies
            break;
        }
        return iFk;
    }

    private MIRForeignKey ImportExportedKeyTeradata(MIRCandidateKey primaryKey, 
        MIRForeignKey iFk, 
        ResultSet rs,
        String PKTableSchema) throws SQLException{

        // All_RI_Parents columns used: 2 IndexID, 3 IndexName, 4 ChildTable, 5 ChildKeyColumn and
        // 7 ParentKeyColumn; the names are trimmed of surrounding spaces so they match the names
        // stored in the model.
        short   indexId              = rs.getShort( 2);
        String  PKColumnName                = rs.getString( 7);
        String  FKTableName           = rs.getString( 4);
        String  FKColumnName          = rs.getString( 5);
        String  foreignKeyName        = rs.getString( 3);
        int            keySequence   = 0;

        if (PKColumnName != null) {
            PKColumnName = PKColumnName.trim();
        }
        if (FKTableName != null) {
            FKTableName = FKTableName.trim();
        }
        if (FKColumnName != null) {
            FKColumnName = FKColumnName.trim();
        }
        if (foreignKeyName != null) {
            foreignKeyName = foreignKeyName.trim();
        }

        // A change of IndexID starts a new foreign key, since these rows group one relationship
        // under one id.
        if (lastIndexId != indexId){
            iFk=null;
            lastIndexId = indexId;
        }

        // The run-level catalog and the parent schema are passed because the query only returns
        // references inside the same database; every column gets position 0 because no sequence is
        // read.
        iFk = ImportExportedKey(
            primaryKey, 
            iFk, 
            PKColumnName, 
            catalog, 
            PKTableSchema, 
            FKTableName, 
            FKColumnName, 
            foreignKeyName, 
            (short) keySequence);

        if (iFk==null){
            return iFk;
        }

        // The association is named only when the row carries a name.
        if (foreignKeyName!=null){
            iFk.getAssociationRole().getAssociation().setName(foreignKeyName);
        }

        return iFk;
    }

    private MIRForeignKey ImportExportedKey(MIRCandidateKey primaryKey, MIRForeignKey iFk, ResultSet rs) throws SQLException{

        // retrieves the different values
        String PKColumnName  = rs.getString(4);
        String FKTableCatalog = rs.getString(5);
        String FKTableSchema  = rs.getString(6);
        String FKTableName    = rs.getString(7);
        String FKColumnName   = rs.getString(8);
        short  iPosition             = rs.getShort(9);
        short  updateRule            = rs.getShort(10);
        short  deleteRule            = rs.getShort(11);

        iFk = ImportExportedKey(primaryKey, 
            iFk, 
            PKColumnName, 
            FKTableCatalog, 
            FKTableSchema, 
            FKTableName, 
            FKColumnName, 
            rs.getString(12), 
            iPosition);

        if (iFk==null){
            return iFk;
        }

        // Rules become text, for example cascade on update and restrict on delete give
        // "UPDATE_RULE=Cascade\nDELETE_RULE=Restrict\n"; a rule code outside the five listed
        // leaves its label with no value.
        String details = "UPDATE_RULE=";

        switch (updateRule){
        case DatabaseMetaData.importedKeyCascade: details+="Cascade\n"; break;
        case DatabaseMetaData.importedKeyRestrict: details+="Restrict\n"; break;
        case DatabaseMetaData.importedKeySetNull: details+="Null\n"; break;
        case DatabaseMetaData.importedKeyNoAction: details+="None\n"; break;
        case DatabaseMetaData.importedKeySetDefault: details+="Default\n"; break;
        }
        
        details+="DELETE_RULE=";
        
        switch (deleteRule){
        case DatabaseMetaData.importedKeyCascade: details+="Cascade\n"; break;
        case DatabaseMetaData.importedKeyRestrict: details+="Restrict\n"; break;
        case DatabaseMetaData.importedKeySetNull: details+="Null\n"; break;
        case DatabaseMetaData.importedKeyNoAction: details+="None\n"; break;
        case DatabaseMetaData.importedKeySetDefault: details+="Default\n"; break;
        }

        // The text is stored on the foreign key's role and is rewritten from each row of the key.
        iFk.getAssociationRole().setExtraConstraint(details);
        return iFk;
    }

    public boolean isImportStoredProcedures() {
        return importStoredProcedures   ;
    }

    /**
     * Read only by importStoredProcedures, so it must be set before run(); Access never imports
     * procedures whatever this says.
     */
    public void setImportStoredProcedures(boolean importStoredProcedures) {
        this.importStoredProcedures    = importStoredProcedures    ;
    }

    public boolean isImportSynonyms() {
        return importSynonyms                ;
    }

    /**
     * Checked in importTable for every SYNONYM or ALIAS row; when false those rows are skipped.
     */
    public void setImportSynonyms(boolean uiImportSynonyms) {
        this.importSynonyms = uiImportSynonyms                ;
    }

    public boolean isImportSystemClassifiers() {
        return importSystemClassifiers;
    }

    /**
     * Controls both SYSTEM TABLE and SYSTEM VIEW rows in importTable.
     */
    public void setImportSystemClassifiers(boolean uiImportSystemClassifiers) {
        this.importSystemClassifiers = uiImportSystemClassifiers;
    }

    public String getImportViews() {
        return importViews;
    }

    /**
     * Expects the id of one of the view-import options, compared ignoring case; an unmatched value
     * leaves views unimported.
     */
    public void setImportViews(String views) {
        this.importViews = views;
    }

    /**
     * Null until run() has created the model.
     */
    public MIRModel getModel() {
        return model;
    }

    /**
     * run() replaces this model with a new one, so a model set here is only used by calls made
     * outside run().
     */
    public void setModel(MIRModel model) {
        this.model = model;
    }

    public int getDatabaseType() {
        return databaseType;
    }

    /**
     * Overrides the product detection done in the constructor; the constructor's catalog changes
     * for Access or Teradata are not redone.
     */
    public void setDatabaseType(int databaseType) {
        this.databaseType = databaseType;
    }

}
