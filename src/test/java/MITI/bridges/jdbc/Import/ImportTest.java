/*
 * Builds the SHOP schema in a fresh database per test and checks the imported model. Tables become
 * classes with typed, ordered and commented columns. Primary keys, unique indexes and foreign keys
 * become keys and associations. Views are checked under each BP_IMPORT_VIEWS setting, and stored
 * procedures with their arguments, return types and the renaming of a repeated name. Every test
 * creates its own Db, so no state carries over between tests.
 */
package MITI.bridges.jdbc.Import;

import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoredProcedure;
import MITI.util.MIRIterator;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static MITI.bridges.jdbc.Import.Db.*;
import static org.junit.Assert.*;

/** The imports, run through MIRJdbcImport as the host runs it, on in-memory HSQLDB. */
public class ImportTest {

    /**
     * ORDERS references CUSTOMER twice, once through a NOT NULL column with ON DELETE CASCADE and
     * once through a nullable column. LINE's foreign key column is part of its primary key.
     * Together these cover the multiplicity and aggregation cases.
     */
    private static final String[] SHOP = {
        "CREATE TABLE CUSTOMER (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(40) NOT NULL, EMAIL VARCHAR(80), "
            + "STATUS CHAR(1) DEFAULT 'A')",
        "COMMENT ON TABLE CUSTOMER IS 'People'",
        "COMMENT ON COLUMN CUSTOMER.NAME IS 'Full name'",
        "CREATE UNIQUE INDEX IX_EMAIL ON CUSTOMER (EMAIL, NAME)",
        "CREATE TABLE ORDERS (ID INTEGER NOT NULL PRIMARY KEY, CUSTOMER_ID INTEGER NOT NULL, REFERRER_ID INTEGER, "
            + "CONSTRAINT FK_CUSTOMER FOREIGN KEY (CUSTOMER_ID) REFERENCES CUSTOMER (ID) ON DELETE CASCADE, "
            + "CONSTRAINT FK_REFERRER FOREIGN KEY (REFERRER_ID) REFERENCES CUSTOMER (ID))",
        "CREATE TABLE LINE (ORDER_ID INTEGER NOT NULL, NO INTEGER NOT NULL, PRICE DECIMAL(10,2), "
            + "PRIMARY KEY (ORDER_ID, NO), CONSTRAINT FK_ORDER FOREIGN KEY (ORDER_ID) REFERENCES ORDERS (ID))",
        "CREATE VIEW TOTAL AS SELECT ORDER_ID, SUM(PRICE) AS SUM_PRICE FROM LINE GROUP BY ORDER_ID",
    };

    @Test
    public void tablesBecomeClassesWithTypedColumns() throws Exception {
        MIRModel model = new Db(SHOP).run();

        // The model takes the catalog name, PUBLIC in HSQLDB, not the schema name S.
        assertEquals("PUBLIC", model.getName());
        assertNotNull(model.getMetadataOrigin());
        // The tables come in name order; subList(0, 3) disregards any elements listed after them.
        assertEquals(Arrays.asList("CUSTOMER", "LINE", "ORDERS"),
            names(schema(model).getModelElementIterator()).subList(0, 3));
        // The schema gets exactly one diagram, named after the schema.
        assertEquals(Arrays.asList("S"), names(schema(model).getDiagramIterator()));

        MIRClass customer = table(model, "CUSTOMER");
        assertEquals("People", customer.getComment());
        // Only the first property value is read, so the table type must come first.
        Map.Entry<MIRPropertyType, String> tableType = customer.getPropertyValues().entrySet().iterator().next();
        assertEquals("Table Type=TABLE", tableType.getKey().getName() + "=" + tableType.getValue());
        // Features by position follow the column order of CREATE TABLE, not name order.
        assertEquals(Arrays.asList("ID", "NAME", "EMAIL", "STATUS"),
            names(customer.getFeatureByPosition().iteratorEx()));

        MIRAttribute name = (MIRAttribute) customer.getFeature("NAME");
        MIRDerivedType varchar = (MIRDerivedType) name.getType();
        assertEquals("VARCHAR", varchar.getName());
        assertEquals(40, varchar.getLength());
        assertEquals("VARCHAR", varchar.getBaseType().getName());
        assertSame(model, varchar.getModel());
        // Positions count from 0, so NAME, the second column, has position 1.
        assertEquals(1, name.getPosition());
        assertFalse(name.getOptional());
        assertEquals("Full name", name.getComment());
        assertTrue(((MIRAttribute) customer.getFeature("EMAIL")).getOptional());
        // The default clause is kept as its SQL text, quotes included.
        assertEquals("'A'", ((MIRAttribute) customer.getFeature("STATUS")).getInitialValue());

        MIRDerivedType price = (MIRDerivedType) ((MIRAttribute) table(model, "LINE").getFeature("PRICE")).getType();
        // For DECIMAL(10,2), length holds the precision 10 and scale holds 2.
        assertEquals(10, price.getLength());
        assertEquals(2, price.getScale());
        // equal column types are one type of the model
        assertSame(((MIRAttribute) customer.getFeature("ID")).getType(),
            ((MIRAttribute) table(model, "ORDERS").getFeature("ID")).getType());
    }

    @Test
    public void keysIndexesAndForeignKeysBecomeAssociations() throws Exception {
        MIRModel model = new Db(SHOP).run();
        MIRClass customer = table(model, "CUSTOMER");
        MIRClass orders = table(model, "ORDERS");
        MIRClass line = table(model, "LINE");

        MIRCandidateKey primaryKey = line.getPrimaryCandidateKey();
        List<Object> keyMembers = primaryKey.getIndex().getIndexMemberByPosition();
        assertEquals("ORDER_ID", ((MIRIndexMember) keyMembers.get(0)).getAttribute().getName());
        assertEquals("NO", ((MIRIndexMember) keyMembers.get(1)).getAttribute().getName());
        assertTrue(primaryKey.getUniqueKey());

        // IX_EMAIL is only a unique index, not a declared constraint, yet it becomes a candidate
        // key.
        MIRCandidateKey email = (MIRCandidateKey) find(customer.getKeyIterator(), 21, "IX_EMAIL");
        assertTrue(email.getUniqueKey());
        List<Object> members = email.getIndex().getIndexMemberByPosition();
        assertEquals("EMAIL", ((MIRIndexMember) members.get(0)).getAttribute().getName());
        assertEquals("NAME", ((MIRIndexMember) members.get(1)).getAttribute().getName());
        // The index is created with the default ascending order, which reads here as sort order 1.
        assertEquals(1, ((MIRIndexMember) members.get(0)).getSortOrder());

        MIRForeignKey toCustomer = (MIRForeignKey) find(orders.getKeyIterator(), 22, "FK_CUSTOMER");
        // The foreign key refers to the same candidate key object that CUSTOMER reports as its
        // primary key.
        assertSame(customer.getPrimaryCandidateKey(), toCustomer.getCandidateKey());
        assertEquals(Arrays.asList("CUSTOMER_ID"), names(toCustomer.getAttributeIterator()));
        // The update and delete rules become one NAME=Rule line each; with no ON UPDATE clause the
        // update rule reads None.
        assertEquals("UPDATE_RULE=None\nDELETE_RULE=Cascade\n", toCustomer.getAssociationRole().getExtraConstraint());
        // the columns' names differ: a role-name map pairs them
        assertTrue(toCustomer.getAssociationRoleNameMapIterator().hasNext());

        // CUSTOMER_ID is NOT NULL, so each order has exactly one customer (1), and a customer has
        // any number of orders (0..*).
        assertEquals("0..* 1", roles(toCustomer));
        assertFalse(toCustomer.getAssociationRole().getAssociation().getAggregation());
    }

    // the multiplicities of the referencing roles, and of the referenced role
    private static String roles(MIRForeignKey foreignKey) {
        // Puts a space before every multiplicity except the first, giving for example "0..* 1".
        MIRAssociation association = foreignKey.getAssociationRole().getAssociation();
        StringBuilder text = new StringBuilder();
        for (MIRIterator iter = association.getAssociationRoleIterator(); iter.hasNext(); ) {
            text.append(text.length() > 0 ? " " : "").append(((MIRAssociationRole) iter.next()).getMultiplicity());
        }
        return text.toString();
    }

    @Test
    public void multiplicityFollowsNullabilityAndPrimaryKeyColumnsMakeAnAggregation() throws Exception {
        MIRModel model = new Db(SHOP).run();
        MIRForeignKey referrer = (MIRForeignKey) find(table(model, "ORDERS").getKeyIterator(), 22, "FK_REFERRER");
        // REFERRER_ID is nullable, so an order has at most one referrer: the referenced side
        // becomes 0..1.
        assertEquals("0..* 0..1", roles(referrer));
        assertFalse(referrer.getAssociationRole().getAssociation().getAggregation());

        MIRForeignKey order = (MIRForeignKey) find(table(model, "LINE").getKeyIterator(), 22, "FK_ORDER");
        assertEquals("0..* 1", roles(order));
        // ORDER_ID belongs to LINE's primary key, so a line cannot exist without its order, and
        // the association is an aggregation.
        assertTrue(order.getAssociationRole().getAssociation().getAggregation());
    }

    @Test
    public void viewsAsViewsAsTablesOrNotImported() throws Exception {
        // by default, views are not imported
        assertFalse(names(schema(new Db(SHOP).run()).getModelElementIterator()).contains("TOTAL"));

        // Imported as a table, a view becomes a plain class whose columns keep their order and
        // which has no keys. The option value is matched regardless of case: 'as tables' here, 'As
        // Views' below.
        MIRClass asTable = table(new Db(SHOP).option("BP_IMPORT_VIEWS", "as tables").run(), "TOTAL");
        assertEquals(Arrays.asList("ORDER_ID", "SUM_PRICE"), names(asTable.getFeatureIterator()));
        assertFalse(asTable.getKeyIterator().hasNext());

        MIRSQLViewEntity view = (MIRSQLViewEntity) find(schema(new Db(SHOP).option("BP_IMPORT_VIEWS", "As Views")
            .run()).getModelElementIterator(), 25, "TOTAL");
        assertEquals(Arrays.asList("ORDER_ID", "SUM_PRICE"), names(view.getFeatureIterator()));
        // Without BP_VIEW_DEFINITION_EXTRACTING_SQL, the view text is not read, but the column
        // types still belong to the model.
        assertNull(view.getViewStatement());
        assertNotNull(((MIRSQLViewAttribute) view.getFeature("SUM_PRICE")).getType().getModel());

        // The extracting query receives the view name for its first ? and the schema for its
        // second.
        view = (MIRSQLViewEntity) find(schema(new Db(SHOP).option("BP_IMPORT_VIEWS", "As Views")
            .option("BP_VIEW_DEFINITION_EXTRACTING_SQL",
                "SELECT VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_NAME=? AND TABLE_SCHEMA=?")
            .run()).getModelElementIterator(), 25, "TOTAL");
        assertTrue(view.getViewStatement(), view.getViewStatement().startsWith("SELECT"));
    }

    @Test
    public void storedProceduresWithArgumentsAndReturnType() throws Exception {
        // Of SHOP, only the CUSTOMER table is created, because the procedure body reads it.
        MIRModel model = new Db(SHOP[0],
            "CREATE PROCEDURE COUNT_ORDERS(IN CUST INTEGER, OUT TOTAL INTEGER) READS SQL DATA "
                + "BEGIN ATOMIC SET TOTAL = (SELECT COUNT(*) FROM CUSTOMER WHERE ID = CUST); END")
            .option("BP_IMPORT_STORED_PROCEDURES", "true").run();

        MIRStoredProcedure count = schema(model).getStoredProcedure("COUNT_ORDERS");
        MIRIterator arguments = count.getArgumentIterator();
        MIRArgument in = (MIRArgument) arguments.next();
        MIRArgument out = (MIRArgument) arguments.next();
        // The IN argument reads kind 1 and the OUT argument kind 2; positions count from 0.
        assertEquals("CUST 1 0 INTEGER", in.getName() + " " + in.getKind() + " " + in.getPosition() + " "
            + in.getType().getName());
        assertEquals("TOTAL 2 1", out.getName() + " " + out.getKind() + " " + out.getPosition());
        // no return column: INTEGER
        assertEquals("INTEGER", ((MIRDerivedType) count.getReturnType()).getBaseType().getName());
        // The return type is a type of this model, like the column types.
        assertSame(model, count.getReturnType().getModel());
    }

    @Test
    public void aRepeatedProcedureNameIsRenamed() throws Exception {
        // Two procedures share the name P with different signatures. One keeps the name P, the
        // other is named P1 but keeps P as its physical name, and MBI_JDBC_35 is logged.
        Db db = new Db("CREATE TABLE T (A INTEGER)",
            "CREATE PROCEDURE P(IN A INTEGER) BEGIN ATOMIC DECLARE X INTEGER; SET X = 1; END",
            "CREATE PROCEDURE P(IN A VARCHAR(10), IN B INTEGER) BEGIN ATOMIC DECLARE X INTEGER; SET X = 1; END")
            .option("BP_IMPORT_STORED_PROCEDURES", "True");
        MIRModel model = db.run();
        assertNotNull(schema(model).getStoredProcedure("P"));
        MIRStoredProcedure renamed = schema(model).getStoredProcedure("P1");
        assertEquals("P", renamed.getPhysicalName());
        assertTrue(db.codes().contains("MBI_JDBC_35"));
    }
}
