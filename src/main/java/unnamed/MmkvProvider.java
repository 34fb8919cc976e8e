package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvProvider {
    /** The MMKV store of that id; MMKV.initialize must have run at the app's start. */
    public static MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }
}
