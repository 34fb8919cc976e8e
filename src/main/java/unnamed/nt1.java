package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A simple function, filled in by oO0O0O00 after it is made. */
public class nt1 extends lr1 {
    public kr1 extensionReceiver;
    public kr1 dispatchReceiver;
    public List<rr1> typeParameters;
    public List<ValueParameterDescriptorImpl> valueParameters;
    public b72 returnType;

    public nt1(Object containingDeclaration, cs1 annotations, v02 name, CallableMemberDescriptor.Kind kind, mr1 source) {
        super(containingDeclaration, annotations, name, kind, source);
    }

    public static nt1 o000oo(Object containingDeclaration, cs1 annotations, v02 name, CallableMemberDescriptor.Kind kind, mr1 source) {
        return new nt1(containingDeclaration, annotations, name, kind, source);
    }

    /** Sets the receivers, parameters, return type, modality and visibility; returns this. */
    public nt1 oO0O0O00(kr1 extensionReceiver, kr1 dispatchReceiver, List<rr1> typeParameters,
                        List<ValueParameterDescriptorImpl> valueParameters, b72 returnType, Modality modality, rq1 visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
