/*
 * Tests a factory that builds synthetic Kotlin reflection descriptors: property setters and
 * getters, primary constructors for objects, enum values/valueOf functions and extension
 * receivers, and that recognises the enum functions again. The fixture fields chain built-ins into
 * a module and then into classes, and many assertions use assertSame to prove that the factory
 * hands its inputs on as they are. Null arguments are refused with messages that name
 * DescriptorFactory and its methods, not SyntheticDescriptorFactory. The last two tests cover an
 * integer literal type and a type substitution wrapper.
 */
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
    private final KotlinBuiltIns builtIns = new KotlinBuiltIns();
    /**
     * The module holds the built-ins, and IntegerLiteralValueType later reaches them through it.
     */
    private final ModuleDescriptor module = new ModuleDescriptor(builtIns);
    private final SourceElement source = new SourceElement("Colors.kt");
    private final Annotations annotations = new Annotations(List.of("Deprecated"));
    private final Annotations parameterAnnotations = new Annotations(List.of("NotNull"));
    /**
     * The property "count" of type kotlin.Int supplies the name, type, modality and visibility
     * that the accessors take over.
     */
    private final PropertyDescriptor property = new PropertyDescriptor(Name.identifier("count"), new KotlinType("kotlin.Int"), Modality.FINAL, DescriptorVisibilities.PUBLIC, source);
    /**
     * The two flags act as enum and object in these tests: Color (true, false) gets enum
     * functions, Registry (false, true) gets a private object constructor, and Box and Plain
     * (false, false) get neither.
     */
    private final ClassDescriptor color = new ClassDescriptor(Name.identifier("Color"), module, source, true, false);

    @Test
    public void accessorsOfAProperty() {
        // The setter takes its visibility and modality from the property and marks itself default,
        // not external and not inline.
        PropertySetterDescriptorImpl setter = SyntheticDescriptorFactory.createSetter(property, annotations, parameterAnnotations);
        assertSame(property, setter.property);
        assertSame(DescriptorVisibilities.PUBLIC, setter.visibility);
        assertEquals(Modality.FINAL, setter.modality);
        assertTrue(setter.isDefault && !setter.isExternal && !setter.isInline);
        assertEquals(Kind.DECLARATION, setter.getKind());
        ValueParameterDescriptorImpl parameter = setter.parameter;
        // The setter's single parameter has the property's type, but it keeps its own annotations
        // separate from the setter's.
        assertSame(property.getType(), parameter.type);
        assertSame(parameterAnnotations, parameter.annotations);
        assertSame(setter, parameter.containingDeclaration);
        // Accessor names come from the property name, giving "<set-count>" and "<get-count>" for
        // "count".
        assertEquals(Name.identifier("<set-count>"), setter.getName());
        // Accessors are never mistaken for enum functions, even though both are synthetic.
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(setter) || SyntheticDescriptorFactory.isEnumValueOfMethod(setter));

        PropertyGetterDescriptorImpl getter = SyntheticDescriptorFactory.createDefaultGetter(property, annotations);
        assertTrue(getter.isDefault && !getter.isExternal);
        assertSame(source, getter.getSource());
        assertEquals(Name.identifier("<get-count>"), getter.getName());
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(getter) || SyntheticDescriptorFactory.isEnumValueOfMethod(getter));
        // The three flags are isDefault, isExternal and isInline, in that order, as the next
        // assertion shows for false, true, true.
        PropertyGetterDescriptorImpl external = SyntheticDescriptorFactory.createGetter(property, annotations, false, true, true);
        assertTrue(!external.isDefault && external.isExternal && external.isInline);
        assertSame(annotations, external.annotations);
    }

    @Test
    public void objectConstructorIsPrivateAndPrimary() {
        ClassDescriptor singleton = new ClassDescriptor(Name.identifier("Registry"), module, source, false, true);
        // The visibility follows the class's object flag: private for Registry, public for Plain,
        // and in both cases the constructor is primary with no parameters.
        ClassConstructorDescriptorImpl constructor = SyntheticDescriptorFactory.createPrimaryConstructorForObject(singleton, source);
        assertSame(singleton, constructor.getContainingDeclaration());
        assertSame(DescriptorVisibilities.PRIVATE, constructor.visibility);
        assertTrue(constructor.isPrimary && constructor.valueParameters.isEmpty());
        ClassDescriptor plain = new ClassDescriptor(Name.identifier("Plain"), module, source, false, false);
        assertSame(DescriptorVisibilities.PUBLIC, SyntheticDescriptorFactory.createPrimaryConstructorForObject(plain, source).visibility);
    }

    @Test
    public void enumValuesAndValueOfAreMadeAndRecognised() {
        // The factory returns a general descriptor type, so the test casts it to reach the return
        // type and parameters.
        SimpleFunctionDescriptorImpl values = (SimpleFunctionDescriptorImpl) SyntheticDescriptorFactory.createEnumValuesMethod(color);
        assertEquals("values", values.getName().toString());
        assertEquals(Kind.SYNTHESIZED, values.getKind());
        // The return type is an Array of the enum's own type, and its single argument is
        // invariant.
        assertEquals("kotlin.Array[Color]", values.returnType.toString());
        assertEquals(Variance.INVARIANT, values.returnType.arguments.get(0).variance);
        assertTrue(values.valueParameters.isEmpty());

        SimpleFunctionDescriptorImpl valueOf = (SimpleFunctionDescriptorImpl) SyntheticDescriptorFactory.createEnumValueOfMethod(color);
        // valueOf returns the enum's default type and takes one String parameter named "value",
        // taken from the same built-ins.
        assertSame(color.getDefaultType(), valueOf.returnType);
        ValueParameterDescriptorImpl value = valueOf.valueParameters.get(0);
        assertEquals(Name.identifier("value"), value.name);
        assertSame(builtIns.getStringType(), value.type);

        assertTrue(SyntheticDescriptorFactory.isEnumValuesMethod(values));
        assertFalse(SyntheticDescriptorFactory.isEnumValueOfMethod(values));
        assertTrue(SyntheticDescriptorFactory.isEnumValueOfMethod(valueOf));
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(valueOf));
        ClassDescriptor notEnum = new ClassDescriptor(Name.identifier("Box"), module, source, false, false);
        // The factory still builds values() for a class that is not an enum, but the recogniser
        // rejects it because the class is not an enum.
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(SyntheticDescriptorFactory.createEnumValuesMethod(notEnum)));
        // The name is right here but the kind is DECLARATION, not SYNTHESIZED, so the recogniser
        // rejects it.
        SimpleFunctionDescriptorImpl declared = SimpleFunctionDescriptorImpl.create(color, annotations, StandardNames.ENUM_VALUES, Kind.DECLARATION, source);
        assertFalse(SyntheticDescriptorFactory.isEnumValuesMethod(declared));
    }

    @Test
    public void extensionReceiverOnlyForAReceiverType() {
        SimpleFunctionDescriptorImpl owner = SimpleFunctionDescriptorImpl.create(color, annotations, Name.identifier("f"), Kind.DECLARATION, source);
        // With no receiver type there is no receiver, and null comes back.
        assertNull(SyntheticDescriptorFactory.createExtensionReceiver(owner, null, annotations));
        ReceiverParameterDescriptorImpl receiver = (ReceiverParameterDescriptorImpl) SyntheticDescriptorFactory.createExtensionReceiver(owner, color.getDefaultType(), annotations);
        assertSame(owner, receiver.containingDeclaration);
        // The receiver's value keeps both the receiver type and the callable it belongs to.
        assertSame(color.getDefaultType(), receiver.value.receiverType);
        assertSame(owner, receiver.value.callable);
    }

    private static void assertRefused(String message, ThrowingRunnable call) {
        // The message must match exactly, not just the exception type.
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }

    @Test
    public void nullArgumentsAreNamedWithTheirMethod() {
        // Messages use the slash-separated class path, a '$' for a nested class and "<init>" for a
        // constructor.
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
                () -> SyntheticDescriptorFactory.createExtensionReceiver(new SimpleFunctionDescriptorImpl(color, annotations, null, Kind.DECLARATION, source), null, null));
        assertRefused(String.format(template, "containingClass",
                "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor", "<init>"),
                () -> new SyntheticDescriptorFactory.DefaultClassConstructor(null, source, false));
    }

    @Test
    public void integerLiteralValueType() {
        // The fields are set directly, with no constructor arguments.
        IntegerLiteralValueType type = new IntegerLiteralValueType();
        type.module = module;
        type.value = 42;
        type.possibleTypes = new ArrayList<>(List.of(new KotlinType("kotlin.Int"), new KotlinType("kotlin.Long")));
        assertFalse(type.isDenotable());
        assertTrue(type.getParameters().isEmpty());
        // The supertypes are the possible-types list itself, not a copy.
        assertSame(type.possibleTypes, type.getSupertypes());
        assertSame(builtIns, type.getBuiltIns());
        assertNull(type.getDeclarationDescriptor());
        // Refining the type returns the same object.
        assertSame(type, type.refine(new KotlinTypeRefiner()));
        assertEquals("IntegerValueType(42)", type.toString());
        // Even a null refiner is refused with an exception that names the parameter.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> type.refine(null));
        assertTrue(refused.getMessage().contains("kotlinTypeRefiner"));
    }

    @Test
    public void substitutionWrapperForwardsEveryCallAndRefusesNulls() {
        List<String> calls = new ArrayList<>();
        TypeProjection projection = new TypeProjection();
        KotlinType approximated = new KotlinType("kotlin.Int");
        Annotations filtered = new Annotations(List.of("Deprecated"));
        // Each method logs its own name, so the test can check that the wrapper forwarded every
        // call just once and in order.
        TypeSubstitution inner = new TypeSubstitution() {
            public TypeProjection get(KotlinType key) { calls.add("get"); return projection; }
            public KotlinType approximate(KotlinType t, Variance v) { calls.add("approximate"); return approximated; }
            public Annotations filterAnnotations(Annotations a) { calls.add("filter"); return filtered; }
            public boolean isEmpty() { calls.add("isEmpty"); return true; }
            public boolean hasCapturedTypes() { calls.add("captured"); return true; }
        };
        TypeSubstitutionWrapper wrapper = new TypeSubstitutionWrapper(inner);
        KotlinType key = new KotlinType("kotlin.Int");
        assertSame(projection, wrapper.get(key));
        assertSame(approximated, wrapper.approximate(key, Variance.INVARIANT));
        assertSame(filtered, wrapper.filterAnnotations(Annotations.Companion.getEMPTY()));
        assertTrue(wrapper.isEmpty() && wrapper.hasCapturedTypes());
        assertEquals(List.of("get", "approximate", "filter", "isEmpty", "captured"), calls);

        assertThrows(NullPointerException.class, () -> new TypeSubstitutionWrapper(null));
        assertThrows(NullPointerException.class, () -> wrapper.get(null));
        assertThrows(NullPointerException.class, () -> wrapper.approximate(key, null));
        assertThrows(NullPointerException.class, () -> wrapper.filterAnnotations(null));
        // Every null was refused before it reached the inner substitution, so the count stays at
        // five.
        assertEquals(5, calls.size());
    }
}
