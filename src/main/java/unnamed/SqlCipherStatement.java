/*
 * Adapts a SQLCipher SQLiteStatement to SqlStatement by forwarding each call to it with the same
 * arguments.
 */
package unnamed;

import net.sqlcipher.database.SQLiteStatement;

public class SqlCipherStatement implements SqlStatement {

    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index , value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Returns the wrapped statement itself, typed as Object, so a caller needing SQLCipher's API
     * must cast it to SQLiteStatement.
     */
    @Override
    public Object getStatement() {
        return statement;
    }
}
