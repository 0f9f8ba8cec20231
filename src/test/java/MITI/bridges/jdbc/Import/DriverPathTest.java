package MITI.bridges.jdbc.Import;

import MITI.bridges.BridgeHost;
import MITI.sdk.MIRModel;
import org.junit.Test;

import java.util.Properties;

import static org.junit.Assert.*;

/**
 * The README's example run: HSQLDB is not on this test's class path (see the pom), the bridge loads it from
 * the driver path, and HSQLDB reads the example database from there.
 */
public class DriverPathTest {

    @Test
    public void theDriverComesFromTheDriverPath() throws Exception {
        Properties options = new Properties();
        options.setProperty("BP_DRIVER_CLASS", "org.hsqldb.jdbc.JDBCDriver");
        // Entries are separated by ';'. The "." entry adds the working directory, where the res:
        // URL finds examples/shop.
        options.setProperty("BP_DRIVER_PATH", "target/lib/hsqldb.jar;.");
        options.setProperty("BP_URL_JDBC", "jdbc:hsqldb:res:/examples/shop");
        options.setProperty("BP_USER", "SA");
        options.setProperty("BP_USE_SCHEMA_CONSTRAINT_JDBC", "True");
        options.setProperty("BP_SCHEMA_JDBC", "SHOP");
        MIRModel model = new MIRJdbcImport().run(options, MITI.util.log.MIRLogger.getLogger());

        String tree = BridgeHost.print(model);
        // The whole printed tree is the assertion message, so a failure shows what was imported.
        assertTrue(tree, tree.contains("Class ORDER_LINE [Table Type=TABLE] \"One product of an order\""));
        assertTrue(tree, tree.contains("Association : ORDER_LINE 0..* ORDERS 1 aggregation"));
        assertTrue(tree, tree.contains("STATUS : CHARACTER(1,0) values 'A', 'B', 'C' not null"));
        assertTrue(tree, tree.contains("QTY : INTEGER(32,0) range 1..100 optional"));
    }
}
