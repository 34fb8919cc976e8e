/*
 * Builds compiler descriptors for members a declaration gets without writing them: property
 * getters and setters, default class constructors, the enum values and valueOf functions, and
 * extension receiver parameters. Setters flow from createSetter to createSetterFromVisibility to
 * newSetter. Getters flow from createDefaultGetter to createGetter to newGetter. Each step fills
 * in defaults such as isDefault true and the property's own source and visibility. Each static
 * method first checks its @NotNull arguments and passes a fixed index to reportNull, which always
 * throws, so a null argument stops the method before it builds anything. The index tells
 * reportNull which parameter and method name to put in the message.
 */
package unnamed;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SyntheticDescriptorFactory {

    /**
     * Takes the visibility from the property and passes everything else to newSetter, which checks
     * the same arguments again under its own indices.
     */
    @NotNull
    public static PropertySetterDescriptorImpl createSetterFromVisibility(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations,
            @NotNull Annotations parameterAnnotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull SourceElement sourceElement) {
        if (propertyDescriptor == null)
            reportNull(3);
        if (annotations == null)
            reportNull(4);
        if (parameterAnnotations == null)
            reportNull(5);
        if (sourceElement == null)
            reportNull(6);
        return newSetter(
                propertyDescriptor,
                annotations,
                parameterAnnotations,
                isDefault,
                isExternal,
                isInline,
                propertyDescriptor.getVisibility(),
                sourceElement);
    }

    /**
     * Produces a default setter: isDefault true, not external, not inline, and the property's own
     * source element as the source.
     */
    @NotNull
    public static PropertySetterDescriptorImpl createSetter(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations,
            @NotNull Annotations parameterAnnotations) {
        if (propertyDescriptor == null)
            reportNull(0);
        if (annotations == null)
            reportNull(1);
        if (parameterAnnotations == null)
            reportNull(2);
        return createSetterFromVisibility(
                propertyDescriptor,
                annotations,
                parameterAnnotations,
                true,
                false,
                false,
                propertyDescriptor.getSource());
    }

    /**
     * Builds the setter with the property's modality, the given visibility and Kind.DECLARATION.
     * It then initializes the setter with one value parameter of the property's type that carries
     * parameterAnnotations.
     */
    @NotNull
    public static PropertySetterDescriptorImpl newSetter(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations,
            @NotNull Annotations parameterAnnotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull DescriptorVisibility visibility,
            @NotNull SourceElement sourceElement) {
        if (propertyDescriptor == null)
            reportNull(7);
        if (annotations == null)
            reportNull(8);
        if (parameterAnnotations == null)
            reportNull(9);
        if (visibility == null)
            reportNull(10);
        if (sourceElement == null)
            reportNull(11);
        PropertySetterDescriptorImpl setter =
                new PropertySetterDescriptorImpl(
                        propertyDescriptor,
                        annotations,
                        propertyDescriptor.getModality(),
                        visibility,
                        isDefault,
                        isExternal,
                        isInline,
                        CallableMemberDescriptor.Kind.DECLARATION,
                        null,
                        sourceElement);
        // The parameter can only be made once the setter exists, because createSetterParameter
        // takes the setter as an argument; initialize then attaches the parameter.
        setter.initialize(PropertySetterDescriptorImpl.createSetterParameter(setter, propertyDescriptor.getType(), parameterAnnotations));
        return setter;
    }

    /**
     * True only when the member was synthesized and its containing declaration is an enum class; a
     * declared member, or one in an ordinary class, gives false.
     */
    public static boolean isSynthesizedSpecial(@NotNull AbstractCallableMemberDescriptor descriptor) {
        if (descriptor == null)
            reportNull(28);
        return descriptor.getKind() == CallableMemberDescriptor.Kind.SYNTHESIZED &&
                DescriptorUtils.isEnumClass(descriptor.getContainingDeclaration());
    }

    /**
     * Marks the getter as default, not external and not inline, and uses the property's own source
     * element.
     */
    @NotNull
    public static PropertyGetterDescriptorImpl createDefaultGetter(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations) {
        if (propertyDescriptor == null)
            reportNull(13);
        if (annotations == null)
            reportNull(14);
        return createGetter(propertyDescriptor, annotations, true, false, false);
    }

    /**
     * Fills in the property's source element and passes the flags on to newGetter unchanged.
     */
    @NotNull
    public static PropertyGetterDescriptorImpl createGetter(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline) {
        if (propertyDescriptor == null)
            reportNull(15);
        if (annotations == null)
            reportNull(16);
        return newGetter(
                propertyDescriptor,
                annotations,
                isDefault,
                isExternal,
                isInline,
                propertyDescriptor.getSource());
    }

    /**
     * Unlike newSetter, this takes no visibility: both modality and visibility come from the
     * property, and no initialize call is made here.
     */
    @NotNull
    public static PropertyGetterDescriptorImpl newGetter(
            @NotNull PropertyDescriptor propertyDescriptor,
            @NotNull Annotations annotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull SourceElement sourceElement) {
        if (propertyDescriptor == null)
            reportNull(17);
        if (annotations == null)
            reportNull(18);
        if (sourceElement == null)
            reportNull(19);
        return new PropertyGetterDescriptorImpl(
                propertyDescriptor,
                annotations,
                propertyDescriptor.getModality(),
                propertyDescriptor.getVisibility(),
                isDefault,
                isExternal,
                isInline,
                CallableMemberDescriptor.Kind.DECLARATION,
                null,
                sourceElement);
    }

    /**
     * Builds the constructor for an object declaration; passing false as isPrimary only changes
     * how DefaultClassConstructor looks up the default visibility.
     */
    @NotNull
    public static ClassConstructorDescriptorImpl createPrimaryConstructorForObject(
            @NotNull ClassDescriptor containingClass,
            @NotNull SourceElement source) {
        if (containingClass == null)
            reportNull(20);
        if (source == null)
            reportNull(21);
        return new DefaultClassConstructor(containingClass, source, false);
    }

    /**
     * Creates a synthesized, final, public function named ENUM_VALUES with no receivers, type
     * parameters or value parameters. Its return type is an invariant array of the enum's own
     * type, so for enum E it returns Array<E>.
     */
    @NotNull
    public static SimpleFunctionDescriptor createEnumValuesMethod(@NotNull ClassDescriptor enumClass) {
        if (enumClass == null)
            reportNull(22);
        SimpleFunctionDescriptorImpl functionDescriptor = SimpleFunctionDescriptorImpl.create(
                enumClass,
                Annotations.Companion.getEMPTY(),
                StandardNames.ENUM_VALUES,
                CallableMemberDescriptor.Kind.SYNTHESIZED,
                enumClass.getSource());
        SimpleFunctionDescriptorImpl initialized = functionDescriptor.initialize(
                null,
                null,
                Collections.emptyList(),
                Collections.emptyList(),
                DescriptorUtilsKt.getBuiltIns(enumClass).getArrayType(Variance.INVARIANT, enumClass.getDefaultType()),
                Modality.FINAL,
                DescriptorVisibilities.PUBLIC);
        // initialize returns the descriptor. A null here is reported with index 23, which
        // reportNull turns into an IllegalStateException rather than an argument error.
        if (initialized == null)
            reportNull(23);
        return initialized;
    }

    @NotNull
    public static SimpleFunctionDescriptor createEnumValueOfMethod(@NotNull ClassDescriptor enumClass) {
        if (enumClass == null)
            reportNull(24);
        Annotations.Companion annotationsCompanion = Annotations.Companion;
        SimpleFunctionDescriptorImpl function = SimpleFunctionDescriptorImpl.create(
                enumClass,
                annotationsCompanion.getEMPTY(),
                StandardNames.ENUM_VALUE_OF,
                CallableMemberDescriptor.Kind.SYNTHESIZED,
                enumClass.getSource());
        // The parameter is built with the function as its owner before the function is
        // initialized; it sits at position 0, is named value and is typed as the built-in String.
        ValueParameterDescriptorImpl valueParameter = new ValueParameterDescriptorImpl(
                function,
                null,

                0,
                annotationsCompanion.getEMPTY(),
                Name.identifier("value"),
                DescriptorUtilsKt.getBuiltIns(enumClass).getStringType(),
                false,
                false,
                false,
                null,
                enumClass.getSource());
        // The return type is the enum's default type, so valueOf on enum E takes a String and
        // returns E.
        SimpleFunctionDescriptorImpl functionDescriptor = function.initialize(
                null,
                null,
                Collections.emptyList(),
                Collections.singletonList(valueParameter),
                enumClass.getDefaultType(),
                Modality.FINAL,
                DescriptorVisibilities.PUBLIC);
        if (functionDescriptor == null)
            reportNull(25);
        return functionDescriptor;
    }

    /**
     * Checks the name, then the kind and container, so a synthesized values function in an enum
     * passes but a declared function of that name does not.
     */
    public static boolean isEnumValuesMethod(@NotNull AbstractCallableMemberDescriptor descriptor) {
        if (descriptor == null)
            reportNull(26);
        return descriptor.getName().equals(StandardNames.ENUM_VALUES) && isSynthesizedSpecial(descriptor);
    }

    /**
     * Same test as isEnumValuesMethod, applied to the valueOf name.
     */
    public static boolean isEnumValueOfMethod(@NotNull AbstractCallableMemberDescriptor descriptor) {
        if (descriptor == null)
            reportNull(27);
        return descriptor.getName().equals(StandardNames.ENUM_VALUE_OF) && isSynthesizedSpecial(descriptor);
    }

    /**
     * Returns null when there is no receiver type, so only extension callables get a receiver
     * descriptor. owner and annotations are checked first and throw even in that case.
     */
    @Nullable
    public static ReceiverParameterDescriptor createExtensionReceiver(
            @NotNull CallableDescriptor owner,
            @Nullable KotlinType receiverType,
            @NotNull Annotations annotations) {
        if (owner == null)
            reportNull(29);
        if (annotations == null)
            reportNull(30);
        if (receiverType == null) {
            return null;
        }
        // The owner is used twice: as the receiver descriptor's container and inside the
        // ExtensionReceiver value.
        return new ReceiverParameterDescriptorImpl(owner, new ExtensionReceiver(owner, receiverType, null), annotations);
    }

    /**
     * Constructor descriptor with no value parameters, empty annotations and the given source.
     */
    public static class DefaultClassConstructor extends ClassConstructorDescriptorImpl {
        public DefaultClassConstructor(
                @NotNull ClassDescriptor containingClass,
                @NotNull SourceElement source,
                boolean isPrimary) {
            // Java requires super(...) to come first, so the null checks below run only after the
            // base constructor has already received the arguments.
            super(
                    containingClass,
                    null,
                    Annotations.Companion.getEMPTY(),
                    true,
                    CallableMemberDescriptor.Kind.DECLARATION,
                    source);
            if (containingClass == null)
                reportNullArgument(0);
            if (source == null)
                reportNullArgument(1);
            // isPrimary is used only for this visibility lookup; the boolean passed to super above
            // is fixed at true.
            initialize(
                    Collections.emptyList(),
                    DescriptorUtils.getDefaultConstructorVisibility(containingClass, isPrimary));
        }

        // Throws for a null @NotNull constructor argument; index 1 is the source, any other the class.
        public static void reportNullArgument(int i) {
            // The message always names the same class path and <init>; only the parameter name
            // changes, e.g. index 0 gives containingClass.
            Object[] objArr = new Object[3];
            if (i != 1) {
                objArr[0] = "containingClass";
            } else {
                objArr[0] = "source";
            }
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor";
            objArr[2] = "<init>";
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
            throw new IllegalArgumentException(format);
        }
    }

    // Throws for a null @NotNull argument, or for a null result where the index is 12, 23 or 25.
    public static void reportNull(int i) {
        // Indices 12, 23 and 25 are result checks that use the two-slot "must not return"
        // template. Every other index uses the three-slot argument template, so the array length
        // below must match the template chosen here.
        String template = i != 12 && i != 23 && i != 25
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 12 && i != 23 && i != 25 ? 3 : 2];
        // First slot holds the parameter name for argument indices and defaults to
        // propertyDescriptor for 0, 3, 7, 13, 15 and 17; for result indices it holds the class
        // path.
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 30:
                objArr[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                objArr[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                objArr[0] = "sourceElement";
                break;
            case 10:
                objArr[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                objArr[0] = "containingClass";
                break;
            case 21:
                objArr[0] = "source";
                break;
            case 22:
            case 24:
                objArr[0] = "enumClass";
                break;
            case 26:
            case 27:
            case 28:
                objArr[0] = "descriptor";
                break;
            case 29:
                objArr[0] = "owner";
                break;
            default:
                objArr[0] = "propertyDescriptor";
                break;
        }
        // Second slot holds the method name for result indices and the class path for argument
        // indices.
        switch (i) {
            case 12:
                objArr[1] = "createSetter";
                break;
            case 23:
                objArr[1] = "createEnumValuesMethod";
                break;
            case 25:
                objArr[1] = "createEnumValueOfMethod";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
        }
        // Third slot holds the method name for argument indices; 0 to 2 fall to the default.
        // Result indices leave it unset because their array has only two slots and writing index 2
        // would be out of bounds.
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                objArr[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                objArr[2] = "createGetter";
                break;
            case 20:
            case 21:
                objArr[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                objArr[2] = "createEnumValuesMethod";
                break;
            case 24:
                objArr[2] = "createEnumValueOfMethod";
                break;
            case 26:
                objArr[2] = "isEnumValuesMethod";
                break;
            case 27:
                objArr[2] = "isEnumValueOfMethod";
                break;
            case 28:
                objArr[2] = "isEnumSpecialMethod";
                break;
            case 29:
            case 30:
                objArr[2] = "createExtensionReceiverParameterForCallable";
                break;
            default:
                objArr[2] = "createDefaultSetter";
                break;
        }
        // Example: index 4 gives "Argument for @NotNull parameter 'annotations' of", then the
        // class path, then ".createSetter must not be null".
        String format = String.format(template, objArr);
        // Result indices throw IllegalStateException and argument indices throw
        // IllegalArgumentException; no index returns normally.
        switch (i) {
            case 12:
            case 23:
            case 25:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }
}
