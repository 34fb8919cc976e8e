package unnamed;

/** A module: it holds its built-ins. */
public class ModuleDescriptor {
    public final KotlinBuiltIns builtIns;

    public ModuleDescriptor(KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    public KotlinBuiltIns getBuiltIns() {
        return builtIns;
    }
}
