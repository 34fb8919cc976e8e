package unnamed;

/** A class: its name, module, source and kind. */
public class cq1 {
    public final v02 name;
    public final xq1 module;
    public final mr1 source;
    public final boolean isEnum;
    public final boolean isObject;
    public final b72 defaultType;

    public cq1(v02 name, xq1 module, mr1 source, boolean isEnum, boolean isObject) {
        this.name = name;
        this.module = module;
        this.source = source;
        this.isEnum = isEnum;
        this.isObject = isObject;
        this.defaultType = new b72(name.identifier);
    }

    public mr1 getSource() {
        return source;
    }

    /** The class's own type. */
    public b72 oO00O000() {
        return defaultType;
    }
}
