package unnamed;

/** A compiled SQL statement whose values are bound by index. */
public interface SqlStatement {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void clearBindings();

    void close();

    long executeInsert();

    Object getStatement();
}
