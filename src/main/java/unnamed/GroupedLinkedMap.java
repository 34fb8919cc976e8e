package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {
  public final LinkedEntry<K, V> head = new LinkedEntry<>();

  /** Map entries to quickly access the underlying list entry for a given Key. */
  public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

  /**
   * Adds the value to the entry for the key; a new entry is placed at the least recently
   * accessed end of the list.
   */
  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      makeTail(entry);
      keyToEntry.put(key, entry);
    } else {
      // An entry for this key already exists, so the given key is released.
      key.release();
    }
    entry.add(value);
  }

  /**
   * Moves the entry for the key to the most recently accessed end of the list and returns one of
   * its values, or null if it has none.
   */
  @Nullable
  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      // As in put, the key of the existing entry is kept and the given key is released.
      key.release();
    }
    makeHead(entry);
    return entry.removeLast();
  }

  /** Removes and returns the least recently accessed item. */
  @Nullable
  public V removeLast() {
    LinkedEntry<K, V> last = head.prev;
    while (!last.equals(head)) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      } else {
        // Empty entries are unlinked and their keys released as they are found.
        unlinkEntry(last);
        keyToEntry.remove(last.key);
        last.key.release();
      }
      last = last.prev;
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GroupedLinkedMap( ");

    boolean hadAtLeastOneItem = false;
    LinkedEntry<K, V> current = head.next;
    while (!current.equals(head)) {
      hadAtLeastOneItem = true;
      sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");

      current = current.next;
    }
    if (hadAtLeastOneItem) {
      sb.delete(sb.length() - 2, sb.length());
    }
    return sb.append(" )").toString();
  }

  /**
   * Makes the entry the most recently accessed item in the list.
   * 将最近刚访问过的Entry设置为head，这样头部就是最近访问的元素。
   */
  public final void makeHead(LinkedEntry<K, V> entry) {
    unlinkEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    updateEntry(entry);
  }

  /**
   * Makes the entry the least recently accessed item in the list.
   * 将entry设置为tail。
   */
  public final void makeTail(LinkedEntry<K, V> entry) {
    unlinkEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    updateEntry(entry);
  }

  public static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  /**
   * Removes the entry from the list by linking its neighbours to each other.
   */
  public static <K, V> void unlinkEntry(LinkedEntry<K, V> entry) {
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;
  }

  // Make this hold multiple values per key to allow reusing the LinkedEntry object and associated
  // key so we can avoid allocations in common put/get/put patterns.
  public static class LinkedEntry<K, V> {
    public final K key; // Can be null in the head entry, but should never be null otherwise.
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> prev;
    // Created lazily on the first add, so it can be null while the entry has no values.
    public List<V> values;

    // Create the head/tail satinel constructor.
    //默认构造方法，创建prev和next都指向自己的map单体，将上下节点分别指向其本身。
    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      this.prev = this;
      this.next = this;
      this.key = key;
    }

    /**
     * 从values中移除尾部元素并返回
     *
     * @Nullable 可能返回null，需要外部自己进行检查。
     */
    @Nullable
    public V removeLast() {
      final int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    /**
     * 如果values为null，返回0，否则返回values的size。
     */
    public int size() {
      return values != null ? values.size() : 0;
    }

    /**
     * 如果values为null，则创建；往values中添加value对象
     */
    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      //列表添加值
      values.add(value);
    }
  }
}
