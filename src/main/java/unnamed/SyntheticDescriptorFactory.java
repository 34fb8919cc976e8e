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

    @NotNull
    public static lt1 createSetterFromVisibility(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations,
            @NotNull cs1 parameterAnnotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull mr1 sourceElement) {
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

    @NotNull
    public static lt1 createSetter(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations,
            @NotNull cs1 parameterAnnotations) {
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

    @NotNull
    public static lt1 newSetter(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations,
            @NotNull cs1 parameterAnnotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull rq1 visibility,
            @NotNull mr1 sourceElement) {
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
        lt1 setter =
                new lt1(
                        propertyDescriptor,
                        annotations,
                        propertyDescriptor.o000oOoO(),
                        visibility,
                        isDefault,
                        isExternal,
                        isInline,
                        CallableMemberDescriptor.Kind.DECLARATION,
                        null,
                        sourceElement);
        setter.oO0O0O00(lt1.o0oOo0(setter, propertyDescriptor.getType(), parameterAnnotations));
        return setter;
    }

    public static boolean isSynthesizedSpecial(@NotNull tq1 descriptor) {
        if (descriptor == null)
            reportNull(28);
        return descriptor.getKind() == CallableMemberDescriptor.Kind.SYNTHESIZED &&
                b22.oo00OooO(descriptor.o0000o0o_4());
    }

    @NotNull
    public static kt1 createDefaultGetter(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations) {
        if (propertyDescriptor == null)
            reportNull(13);
        if (annotations == null)
            reportNull(14);
        return createGetter(propertyDescriptor, annotations, true, false, false);
    }

    @NotNull
    public static kt1 createGetter(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations,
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

    @NotNull
    public static kt1 newGetter(
            @NotNull hr1 propertyDescriptor,
            @NotNull cs1 annotations,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            @NotNull mr1 sourceElement) {
        if (propertyDescriptor == null)
            reportNull(17);
        if (annotations == null)
            reportNull(18);
        if (sourceElement == null)
            reportNull(19);
        return new kt1(
                propertyDescriptor,
                annotations,
                propertyDescriptor.o000oOoO(),
                propertyDescriptor.getVisibility(),
                isDefault,
                isExternal,
                isInline,
                CallableMemberDescriptor.Kind.DECLARATION,
                null,
                sourceElement);
    }

    @NotNull
    public static ps1 createPrimaryConstructorForObject(
            @NotNull cq1 containingClass,
            @NotNull mr1 source) {
        if (containingClass == null)
            reportNull(20);
        if (source == null)
            reportNull(21);
        return new DefaultClassConstructor(containingClass, source, false);
    }

    @NotNull
    public static lr1 createEnumValuesMethod(@NotNull cq1 enumClass) {
        if (enumClass == null)
            reportNull(22);
        nt1 functionDescriptor = nt1.o000oo(
                enumClass,
                cs1.o0000o0o_3.o0000o0o(),
                lp1.o0000o0o,
                CallableMemberDescriptor.Kind.SYNTHESIZED,
                enumClass.getSource());
        nt1 initialized = functionDescriptor.oO0O0O00(
                null,
                null,
                Collections.emptyList(),
                Collections.emptyList(),
                DescriptorUtilsKt.o0OO0ooo(enumClass).o00Ooo0O(Variance.INVARIANT, enumClass.oO00O000()),
                Modality.FINAL,
                qq1.O0O00O_2);
        if (initialized == null)
            reportNull(23);
        return initialized;
    }

    @NotNull
    public static lr1 createEnumValueOfMethod(@NotNull cq1 enumClass) {
        if (enumClass == null)
            reportNull(24);
        cs1.oOO0OO00 annotationsCompanion = cs1.o0000o0o_3;
        nt1 function = nt1.o000oo(
                enumClass,
                annotationsCompanion.o0000o0o(),
                lp1.o00ooo0O,
                CallableMemberDescriptor.Kind.SYNTHESIZED,
                enumClass.getSource());
        ValueParameterDescriptorImpl valueParameter = new ValueParameterDescriptorImpl(
                function,
                null,

                0,
                annotationsCompanion.o0000o0o(),
                v02.o0OO0ooo("value"),
                DescriptorUtilsKt.o0OO0ooo(enumClass).o0OOoO(),
                false,
                false,
                false,
                null,
                enumClass.getSource());
        nt1 functionDescriptor = function.oO0O0O00(
                null,
                null,
                Collections.emptyList(),
                Collections.singletonList(valueParameter),
                enumClass.oO00O000(),
                Modality.FINAL,
                qq1.O0O00O_2);
        if (functionDescriptor == null)
            reportNull(25);
        return functionDescriptor;
    }

    public static boolean isEnumValuesMethod(@NotNull tq1 descriptor) {
        if (descriptor == null)
            reportNull(26);
        return descriptor.getName().equals(lp1.o0000o0o) && isSynthesizedSpecial(descriptor);
    }

    public static boolean isEnumValueOfMethod(@NotNull tq1 descriptor) {
        if (descriptor == null)
            reportNull(27);
        return descriptor.getName().equals(lp1.o00ooo0O) && isSynthesizedSpecial(descriptor);
    }

    @Nullable
    public static kr1 createExtensionReceiver(
            @NotNull zp1 owner,
            @Nullable b72 receiverType,
            @NotNull cs1 annotations) {
        if (owner == null)
            reportNull(29);
        if (annotations == null)
            reportNull(30);
        if (receiverType == null) {
            return null;
        }
        return new mt1(owner, new b42(owner, receiverType, null), annotations);
    }

    public static class DefaultClassConstructor extends ps1 {
        public DefaultClassConstructor(
                @NotNull cq1 containingClass,
                @NotNull mr1 source,
                boolean isPrimary) {
            super(
                    containingClass,
                    null,
                    cs1.o0000o0o_3.o0000o0o(),
                    true,
                    CallableMemberDescriptor.Kind.DECLARATION,
                    source);
            if (containingClass == null)
                reportNullArgument(0);
            if (source == null)
                reportNullArgument(1);
            o0oOooo0(
                    Collections.emptyList(),
                    b22.ooOoO0Oo(containingClass, isPrimary));
        }

        // Throws for a null @NotNull constructor argument; index 1 is the source, any other the class.
        public static void reportNullArgument(int i) {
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
        String template = i != 12 && i != 23 && i != 25
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 12 && i != 23 && i != 25 ? 3 : 2];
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
        String format = String.format(template, objArr);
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
