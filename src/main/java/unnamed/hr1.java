package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property: its name, type, modality, visibility and source. */
public class hr1 {
    public final v02 name;
    public final b72 type;
    public final Modality modality;
    public final rq1 visibility;
    public final mr1 source;

    public hr1(v02 name, b72 type, Modality modality, rq1 visibility, mr1 source) {
        this.name = name;
        this.type = type;
        this.modality = modality;
        this.visibility = visibility;
        this.source = source;
    }

    public v02 getName() {
        return name;
    }

    public b72 getType() {
        return type;
    }

    /** The modality. */
    public Modality o000oOoO() {
        return modality;
    }

    public rq1 getVisibility() {
        return visibility;
    }

    public mr1 getSource() {
        return source;
    }
}
