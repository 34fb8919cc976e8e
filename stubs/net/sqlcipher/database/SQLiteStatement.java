// Stand-in for SQLCipher's SQLiteStatement (the served SQLCipher loads Android-only native code):
// each call goes to Android's own SQLiteStatement, without encryption.
package net.sqlcipher.database;

public class SQLiteStatement {
    public final android.database.sqlite.SQLiteStatement statement;

    public SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void close() {
        statement.close();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
