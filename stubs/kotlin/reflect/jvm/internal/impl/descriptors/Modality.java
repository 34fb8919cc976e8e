// Stand-in for a kotlin-reflect internal that the served kotlin-reflect lacks in this form.
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum Modality { FINAL }
