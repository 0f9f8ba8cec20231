// Stand-in for the database servers whose product rules the JDBC import bridge follows (ACCESS, Teradata, Oracle,
// DB2, SQL Server), which can't be had here. A JDBC driver for URLs jdbc:standin:<product>:<url>: it hands every
// call to the connection <url> names (an HSQLDB database whose script holds the product's catalog tables) and
// answers getDatabaseProductName() with <product>. ACCESS has no schemas: metadata rows read no schema for it.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class ProductDriver implements Driver {
    private static final String PREFIX = "jdbc:standin:";

    static {
        try {
            DriverManager.registerDriver(new ProductDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url.startsWith(PREFIX) && url.indexOf(":jdbc:", PREFIX.length()) > 0;
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        int end = url.indexOf(":jdbc:", PREFIX.length());
        String product = url.substring(PREFIX.length(), end);
        Connection connection = DriverManager.getConnection(url.substring(end + 1), info);
        return wrap(Connection.class, connection, product);
    }

    // the object, with the product's name for getDatabaseProductName() and no schema in ACCESS metadata rows
    private static <T> T wrap(Class<T> type, T target, String product) {
        return type.cast(Proxy.newProxyInstance(ProductDriver.class.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> {
                if (method.getName().equals("getDatabaseProductName")) {
                    return product;
                }
                // Only getString(2) is blanked. Column 2 also holds TABLE_CATALOG in getSchemas
                // rows and DATA_TYPE in getTypeInfo rows. Reading TABLE_SCHEM by label, or through
                // getObject, still gives the HSQLDB schema.
                if (type == ResultSet.class && product.equals("ACCESS") && method.getName().equals("getString")
                    && Integer.valueOf(2).equals(args[0])) {
                    return null;
                }
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (result instanceof DatabaseMetaData) {
                    return wrap(DatabaseMetaData.class, (DatabaseMetaData) result, product);
                }
                if (type == DatabaseMetaData.class && result instanceof ResultSet) {
                    return wrap(ResultSet.class, (ResultSet) result, product);
                }
                return result;
            }));
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
