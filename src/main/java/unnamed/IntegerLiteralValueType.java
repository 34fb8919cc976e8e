package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegerLiteralValueType implements q72 {
    @NotNull
    public xq1 constructor;

    @Override
    public boolean O0O00O() {
        return false;
    }

    @Override
    @NotNull
    public List<rr1> getParameters() {
        return bi1.O0O00O();
    }


    @Override
    @NotNull
    public Collection<b72> oOO0OO00() {
        return possibleTypes;
    }

    @Override
    @NotNull
    public kp1 ooOoO0Oo() {
        return constructor.ooOoO0Oo();
    }

    @Override
    @NotNull
    public String toString() {
        return "IntegerValueType(" + value + ")";
    }

    @Override
    @Nullable
    public Void o0Oo0oO() {
        return null;
    }

    public long value;

    @Override
    @NotNull
    public q72 o0000o0o(@NotNull k82 kotlinTypeRefiner) {
        wl1.O0O00O(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @NotNull
    public ArrayList<b72> possibleTypes;
}
