package MITI.bridges.jdbc.Import;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDerivedType;
import org.junit.Test;

import static MITI.bridges.jdbc.Import.Db.*;
import static org.junit.Assert.*;

/** Check constraints transcribed onto the column types. */
public class CheckConstraintTest {

    /**
     * The casts assume the column exists and has a derived type. A missing column makes getFeature
     * return nothing to cast, and the call fails.
     */
    private static MIRDerivedType type(MIRClass cls, String column) {
        return (MIRDerivedType) ((MIRAttribute) cls.getFeature(column)).getType();
    }

    @Test
    public void valueListsAndBoundsLandOnTheirColumnsTypes() throws Exception {
        // The table mixes the supported forms (an IN list, BETWEEN, a single comparison) with two
        // that are not: a MOD expression and a table-level clause on two columns.
        Db db = new Db("CREATE TABLE T (STATUS CHAR(1) NOT NULL CHECK (STATUS IN ('A', 'B')), "
            + "QTY INTEGER CHECK (QTY BETWEEN 1 AND 100), LOW INTEGER CHECK (LOW > 0), FREE INTEGER, "
            + "ODD INTEGER CHECK (MOD(ODD, 2) = 1), A INTEGER, B INTEGER, CHECK (A < B))");
        MIRClass t = table(db.run(), "T");

        assertEquals("'A', 'B'", type(t, "STATUS").getValues());
        assertNull(type(t, "STATUS").getLowerBound());
        assertEquals("1..100", type(t, "QTY").getLowerBound() + ".." + type(t, "QTY").getUpperBound());
        // LOW > 0 sets only a lower bound of 0. The "null" in the expected text is the missing
        // upper bound turned into a string.
        assertEquals("0..null", type(t, "LOW").getLowerBound() + ".." + type(t, "LOW").getUpperBound());
        // same SQL type, other constraints: other types; no constraint: the plain type is shared
        assertNotSame(type(t, "QTY"), type(t, "LOW"));
        assertNotSame(type(t, "QTY"), type(t, "FREE"));
        assertSame(type(t, "FREE"), type(t, "A"));

        // an unparsable clause and a clause on two columns are reported and leave the types bare
        assertNull(type(t, "ODD").getLowerBound());
        assertNull(type(t, "A").getUpperBound());
        // There are exactly two reports, one for the ODD clause and one for the A < B clause.
        assertEquals(2, db.codes().stream().filter("MBI_JDBC_27"::equals).count());
    }
}
