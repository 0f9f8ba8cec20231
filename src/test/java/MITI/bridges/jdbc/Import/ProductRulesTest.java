/*
 * Runs the bridge on HSQLDB databases reached through a driver URL that names another product, and
 * checks each product's rules. Those rules are the catalog's system type, where Access and
 * Teradata relationships come from, Oracle's context properties and procedure dependencies, and
 * which keys and procedures survive. Each test creates inside HSQLDB the product catalog tables
 * and rows that the bridge queries. The expected associations and attachments therefore follow
 * from those inserted rows.
 */
package MITI.bridges.jdbc.Import;

import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPropertyType;
import org.junit.Test;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;

import static MITI.bridges.jdbc.Import.Db.*;
import static org.junit.Assert.*;

/** Each product's rules, through the stand-in driver that names the product over HSQLDB. */
public class ProductRulesTest {

    /**
     * Builds the database as usual, then sets driver class standin.ProductDriver and a URL of the
     * form jdbc:standin:PRODUCT:URL, e.g. jdbc:standin:Oracle:jdbc:hsqldb:mem:test7.
     */
    private static Db product(String product, String... statements) throws SQLException {
        Db db = new Db(statements);
        return db.option("BP_DRIVER_CLASS", "standin.ProductDriver")
            .option("BP_URL_JDBC", "jdbc:standin:" + product + ":" + db.url);
    }

    private static String systemType(MIRModel model) {
        // Reads the system type that the bridge records on the PUBLIC catalog package.
        return ((MIRDatabaseCatalog) find(model.getChildPackageIterator(), 74, "PUBLIC")).getSystemType();
    }

    @Test
    public void access() throws Exception {
        // MSYSRELATIONSHIPS in PUBLIC holds one row: A_ORDER.CUSTOMER_ID references CUSTOMER.ID
        // under the name REL_CUSTOMER, which is also the name of the plain index on A_ORDER.
        Db db = product("ACCESS",
            "CREATE TABLE CUSTOMER (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(40))",
            "CREATE TABLE A_ORDER (ID INTEGER NOT NULL PRIMARY KEY, CUSTOMER_ID INTEGER)",
            "CREATE INDEX REL_CUSTOMER ON A_ORDER (CUSTOMER_ID)",
            "CREATE TABLE PRODUCT (CODE CHAR(4) NOT NULL, LABEL VARCHAR(20))",
            "CREATE UNIQUE INDEX \"PrimaryKey\" ON PRODUCT (CODE)",
            "CREATE PROCEDURE P(IN A INTEGER) BEGIN ATOMIC DECLARE X INTEGER; SET X = A; END",
            "CREATE TABLE PUBLIC.MSYSRELATIONSHIPS (SZCOLUMN VARCHAR(30), SZREFERENCEDCOLUMN VARCHAR(30), "
                + "SZOBJECT VARCHAR(30), SZRELATIONSHIP VARCHAR(30), ICOLUMN INTEGER, SZREFERENCEDOBJECT VARCHAR(30))",
            "INSERT INTO PUBLIC.MSYSRELATIONSHIPS VALUES ('CUSTOMER_ID', 'ID', 'A_ORDER', 'REL_CUSTOMER', 0, 'CUSTOMER')")
            .option("BP_USE_CATALOG_CONSTRAINT", "True").option("BP_CATALOG", "PUBLIC")
            .option("BP_IMPORT_STORED_PROCEDURES", "True");
        MIRModel model = db.run();

        assertTrue(db.codes().contains("MBI_JDBC_30"));
        // For Access the model and the package are named Database and Schema, not after the HSQLDB
        // catalog and schema.
        assertEquals("Database", model.getName());
        assertEquals("Access 97", systemType(model));
        MIRDesignPackage tables = (MIRDesignPackage) find(model.getChildPackageIterator(), 9, "Schema");
        // BP_IMPORT_STORED_PROCEDURES is set, yet no procedure is imported for Access.
        assertFalse(tables.getStoredProcedureIterator().hasNext());

        MIRClass product = (MIRClass) find(tables.getModelElementIterator(), 13, "PRODUCT");
        // PRODUCT declares no primary key; its unique index named PrimaryKey takes that role.
        assertEquals("PrimaryKey", product.getPrimaryCandidateKey().getName());

        // the relationship's foreign key took the index of the key of its name, which is gone
        MIRClass order = (MIRClass) find(tables.getModelElementIterator(), 13, "A_ORDER");
        MIRForeignKey relationship = (MIRForeignKey) find(order.getKeyIterator(), 22, "REL_CUSTOMER");
        assertEquals("REL_CUSTOMER", relationship.getAssociationRole().getAssociation().getName());
        // The referenced table from the relationship row, CUSTOMER, supplies the candidate key.
        assertSame(((MIRClass) find(tables.getModelElementIterator(), 13, "CUSTOMER")).getPrimaryCandidateKey(),
            relationship.getCandidateKey());
        assertNull(find(order.getKeyIterator(), 21, "REL_CUSTOMER"));
        assertEquals("CUSTOMER_ID", ((MIRIndexMember) relationship.getIndex().getIndexMemberByPosition().get(0))
            .getAttribute().getName());
    }

    @Test
    public void teradata() throws Exception {
        // DBC.ALL_RI_PARENTS holds one row: ORDERS.CUSTOMER_ID in database S references
        // CUSTOMER.ID under the name FK_CUSTOMER. ORDERS declares no foreign key itself, so the
        // association can only come from that row.
        MIRModel model = product("Teradata",
            "CREATE TABLE CUSTOMER (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(40))",
            "CREATE TABLE ORDERS (ID INTEGER NOT NULL PRIMARY KEY, CUSTOMER_ID INTEGER)",
            "CREATE SCHEMA DBC",
            "CREATE TABLE DBC.ALL_RI_PARENTS (INDEXID SMALLINT, INDEXNAME CHAR(20), CHILDDB CHAR(10), "
                + "CHILDTABLE CHAR(20), CHILDKEYCOLUMN CHAR(20), PARENTDB CHAR(10), PARENTTABLE CHAR(20), "
                + "PARENTKEYCOLUMN CHAR(20))",
            "INSERT INTO DBC.ALL_RI_PARENTS VALUES (1, 'FK_CUSTOMER', 'S', 'ORDERS', 'CUSTOMER_ID', 'S', 'CUSTOMER', 'ID')")
            .option("BP_USE_CATALOG_CONSTRAINT", "True").option("BP_CATALOG", "PUBLIC").run();

        assertEquals("Teradata 2.x", systemType(model));
        MIRClass customer = table(model, "CUSTOMER");
        MIRForeignKey foreignKey = (MIRForeignKey) find(table(model, "ORDERS").getKeyIterator(), 22, "FK_CUSTOMER");
        assertSame(customer.getPrimaryCandidateKey(), foreignKey.getCandidateKey());
        assertEquals("FK_CUSTOMER", foreignKey.getAssociationRole().getAssociation().getName());
        // the index HSQLDB makes for the primary key is the primary key again: removed
        assertEquals(Arrays.asList(customer.getPrimaryCandidateKey().getName()), names(customer.getKeyIterator()));
    }

    @Test
    public void oracle() throws Exception {
        // USER_DEPENDENCIES ties procedure COUNT_ORDERS to table ORDERS. DUAL and SYS_CONTEXT let
        // the bridge query context values, answering per parameter with a CASE on P.
        MIRModel model = product("Oracle",
            "CREATE TABLE ORDERS (ID INTEGER NOT NULL PRIMARY KEY)",
            "CREATE PROCEDURE COUNT_ORDERS(OUT N INTEGER) READS SQL DATA BEGIN ATOMIC "
                + "SET N = (SELECT COUNT(*) FROM ORDERS); END",
            "CREATE PROCEDURE NOOP(IN A INTEGER) BEGIN ATOMIC DECLARE X INTEGER; SET X = A; END",
            "CREATE TABLE PUBLIC.USER_DEPENDENCIES (NAME VARCHAR(30), TYPE VARCHAR(30), REFERENCED_NAME VARCHAR(30), "
                + "REFERENCED_TYPE VARCHAR(30), REFERENCED_OWNER VARCHAR(30))",
            "INSERT INTO PUBLIC.USER_DEPENDENCIES VALUES ('COUNT_ORDERS', 'PROCEDURE', 'ORDERS', 'TABLE', 'S')",
            "CREATE TABLE PUBLIC.DUAL (DUMMY CHAR(1))",
            "INSERT INTO PUBLIC.DUAL VALUES ('X')",
            "CREATE FUNCTION PUBLIC.SYS_CONTEXT(NS VARCHAR(20), P VARCHAR(20)) RETURNS VARCHAR(40) "
                + "RETURN TRIM(CASE P WHEN 'DB_DOMAIN' THEN 'example.com' WHEN 'HOST' THEN 'dbhost' ELSE 'ORCL' END)")
            .option("BP_IMPORT_STORED_PROCEDURES", "True").run();

        assertEquals("ORACLE 8.x", systemType(model));
        StringBuilder properties = new StringBuilder();
        for (Map.Entry<MIRPropertyType, String> entry : model.getPropertyValues().entrySet()) {
            properties.append(entry.getKey().getName()).append('=').append(entry.getValue()).append(' ');
        }
        // Three properties in this order: DB_DOMAIN and HOST from their CASE branches, and DB_NAME
        // from the ELSE branch.
        assertEquals("DB_DOMAIN=example.com HOST=dbhost DB_NAME=ORCL ", properties.toString());
        // COUNT_ORDERS has a dependency row on ORDERS, so it is attached to that table and not to
        // the schema. NOOP has no such row and stays on the schema.
        assertEquals(Arrays.asList("NOOP"), names(schema(model).getStoredProcedureIterator()));
        assertEquals(Arrays.asList("COUNT_ORDERS"), names(table(model, "ORDERS").getStoredProcedureIterator()));
    }

    @Test
    public void db2AndSqlServerNameTheCatalogsSystemType() throws Exception {
        String table = "CREATE TABLE T (A INTEGER)";
        // DB2/NT and DB2/LINUX both map to DB2/UDB 6, while the plain HSQLDB product name gets no
        // system type.
        assertEquals("DB2/UDB 6", systemType(product("DB2/NT", table).run()));
        assertEquals("DB2/UDB 6", systemType(product("DB2/LINUX", table).run()));
        assertEquals("SQL Server 2000", systemType(product("Microsoft SQL Server", table).run()));
        assertNull(systemType(product("HSQL Database Engine", table).run()));
    }
}
