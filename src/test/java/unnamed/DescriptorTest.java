package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class DescriptorTest {
    private final kp1 builtIns = new kp1();
    private final xq1 module = new xq1(builtIns);
    private final mr1 source = new mr1("Colors.kt");
    private final cs1 annotations = new cs1(List.of("Deprecated"));
    private final cs1 parameterAnnotations = new cs1(List.of("NotNull"));
    private final hr1 property = new hr1(v02.o0OO0ooo("count"), new b72("kotlin.Int"), Modality.FINAL, qq1.O0O00O_2, source);
    private final cq1 color = new cq1(v02.o0OO0ooo("Color"), module, source, true, false);

    @Test
    public void accessorsOfAProperty() {
        lt1 setter = SyntheticDescriptorFactory.createSetter(property, annotations, parameterAnnotations);
        assertSame(property, setter.property);
        assertSame(qq1.O0O00O_2, setter.visibility);
        assertEquals(Modality.FINAL, setter.modality);
        assertTrue(setter.isDefault && !setter.isExternal && !setter.isInline);
        assertEquals(Kind.DECLARATION, setter.getKind());
        ValueParameterDescriptorImpl parameter = setter.parameter;
        assertSame(property.getType(), parameter.type);
        assertSame(parameterAnnotations, parameter.annotations);
        assertSame(setter, parameter.containingDeclaration);
        assertEquals(v02.o0OO0ooo("<set-count>"), setter.getName());
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(setter) || SyntheticDescriptorFactory.isEnumValueOfMethod(setter));

        kt1 getter = SyntheticDescriptorFactory.createDefaultGetter(property, annotations);
        assertTrue(getter.isDefault && !getter.isExternal);
        assertSame(source, getter.getSource());
        assertEquals(v02.o0OO0ooo("<get-count>"), getter.getName());
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(getter) || SyntheticDescriptorFactory.isEnumValueOfMethod(getter));
        kt1 external = SyntheticDescriptorFactory.createGetter(property, annotations, false, true, true);
        assertTrue(!external.isDefault && external.isExternal && external.isInline);
        assertSame(annotations, external.annotations);
    }

    @Test
    public void objectConstructorIsPrivateAndPrimary() {
        cq1 singleton = new cq1(v02.o0OO0ooo("Registry"), module, source, false, true);
        ps1 constructor = SyntheticDescriptorFactory.createPrimaryConstructorForObject(singleton, source);
        assertSame(singleton, constructor.o0000o0o_4());
        assertSame(qq1.PRIVATE, constructor.visibility);
        assertTrue(constructor.isPrimary && constructor.valueParameters.isEmpty());
        cq1 plain = new cq1(v02.o0OO0ooo("Plain"), module, source, false, false);
        assertSame(qq1.O0O00O_2, SyntheticDescriptorFactory.createPrimaryConstructorForObject(plain, source).visibility);
    }

    @Test
    public void enumValuesAndValueOfAreMadeAndRecognised() {
        nt1 values = (nt1) SyntheticDescriptorFactory.createEnumValuesMethod(color);
        assertEquals("values", values.getName().toString());
        assertEquals(Kind.SYNTHESIZED, values.getKind());
        assertEquals("kotlin.Array[Color]", values.returnType.toString());
        assertEquals(Variance.INVARIANT, values.returnType.arguments.get(0).variance);
        assertTrue(values.valueParameters.isEmpty());

        nt1 valueOf = (nt1) SyntheticDescriptorFactory.createEnumValueOfMethod(color);
        assertSame(color.oO00O000(), valueOf.returnType);
        ValueParameterDescriptorImpl value = valueOf.valueParameters.get(0);
        assertEquals(v02.o0OO0ooo("value"), value.name);
        assertSame(builtIns.o0OOoO(), value.type);

        assertTrue(SyntheticDescriptorFactory.isEnumValuesMethod(values));
        assertFalse(SyntheticDescriptorFactory.isEnumValueOfMethod(values));
        assertTrue(SyntheticDescriptorFactory.isEnumValueOfMethod(valueOf));
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(valueOf));
        cq1 notEnum = new cq1(v02.o0OO0ooo("Box"), module, source, false, false);
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(SyntheticDescriptorFactory.createEnumValuesMethod(notEnum)));
        nt1 declared = nt1.o000oo(color, annotations, lp1.o0000o0o, Kind.DECLARATION, source);
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(declared));
    }

    @Test
    public void extensionReceiverOnlyForAReceiverType() {
        nt1 owner = nt1.o000oo(color, annotations, v02.o0OO0ooo("f"), Kind.DECLARATION, source);
        assertNull(SyntheticDescriptorFactory.createExtensionReceiver(owner, null, annotations));
        mt1 receiver = (mt1) SyntheticDescriptorFactory.createExtensionReceiver(owner, color.oO00O000(), annotations);
        assertSame(owner, receiver.containingDeclaration);
        assertSame(color.oO00O000(), receiver.value.receiverType);
        assertSame(owner, receiver.value.callable);
    }

    private static void assertRefused(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }

    @Test
    public void nullArgumentsAreNamedWithTheirMethod() {
        String factory = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
        String template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        assertRefused(String.format(template, "parameterAnnotations", factory, "createDefaultSetter"),
                () -> SyntheticDescriptorFactory.createSetter(property, annotations, null));
        assertRefused(String.format(template, "annotations", factory, "createGetter"),
                () -> SyntheticDescriptorFactory.createGetter(property, null, true, false, false));
        assertRefused(String.format(template, "source", factory, "createPrimaryConstructorForObject"),
                () -> SyntheticDescriptorFactory.createPrimaryConstructorForObject(color, null));
        assertRefused(String.format(template, "descriptor", factory, "isEnumValueOfMethod"),
                () -> SyntheticDescriptorFactory.isEnumValueOfMethod(null));
        assertRefused(String.format(template, "annotations", factory, "createExtensionReceiverParameterForCallable"),
                () -> SyntheticDescriptorFactory.createExtensionReceiver(new nt1(color, annotations, null, Kind.DECLARATION, source), null, null));
        assertRefused(String.format(template, "containingClass",
                "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor", "<init>"),
                () -> new SyntheticDescriptorFactory.DefaultClassConstructor(null, source, false));
    }

    @Test
    public void integerLiteralValueType() {
        IntegerLiteralValueType type = new IntegerLiteralValueType();
        type.constructor = module;
        type.value = 42;
        type.possibleTypes = new ArrayList<>(List.of(new b72("kotlin.Int"), new b72("kotlin.Long")));
        assertFalse(type.O0O00O());
        assertTrue(type.getParameters().isEmpty());
        assertSame(type.possibleTypes, type.oOO0OO00());
        assertSame(builtIns, type.ooOoO0Oo());
        assertNull(type.o0Oo0oO());
        assertSame(type, type.o0000o0o(new k82()));
        assertEquals("IntegerValueType(42)", type.toString());
        NullPointerException refused = assertThrows(NullPointerException.class, () -> type.o0000o0o(null));
        assertTrue(refused.getMessage().contains("kotlinTypeRefiner"));
    }

    @Test
    public void substitutionWrapperForwardsEveryCallAndRefusesNulls() {
        List<String> calls = new ArrayList<>();
        TypeProjection projection = new TypeProjection();
        KotlinType approximated = new KotlinType();
        Annotations filtered = new Annotations();
        TypeSubstitution inner = new TypeSubstitution() {
            public TypeProjection get(KotlinType key) { calls.add("get"); return projection; }
            public KotlinType approximate(KotlinType t, Variance v) { calls.add("approximate"); return approximated; }
            public Annotations filterAnnotations(Annotations a) { calls.add("filter"); return filtered; }
            public boolean isEmpty() { calls.add("isEmpty"); return true; }
            public boolean hasCapturedTypes() { calls.add("captured"); return true; }
        };
        TypeSubstitutionWrapper wrapper = new TypeSubstitutionWrapper(inner);
        KotlinType key = new KotlinType();
        assertSame(projection, wrapper.get(key));
        assertSame(approximated, wrapper.approximate(key, Variance.INVARIANT));
        assertSame(filtered, wrapper.filterAnnotations(new Annotations()));
        assertTrue(wrapper.isEmpty() && wrapper.hasCapturedTypes());
        assertEquals(List.of("get", "approximate", "filter", "isEmpty", "captured"), calls);

        assertThrows(NullPointerException.class, () -> new TypeSubstitutionWrapper(null));
        assertThrows(NullPointerException.class, () -> wrapper.get(null));
        assertThrows(NullPointerException.class, () -> wrapper.approximate(key, null));
        assertThrows(NullPointerException.class, () -> wrapper.filterAnnotations(null));
        assertEquals(5, calls.size());
    }
}
