// Stands in for kotlin-reflect's metadata messages ProtoBuf.Class, Package, Constructor, Function, Property,
// EnumEntry, ValueParameter, Type, TypeParameter and Annotation (with its Argument.Value): default instances only.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Each message here is an empty class with a shared default instance. There are no fields, parser,
 * builder or getters, unlike kotlin-reflect's generated messages, so no metadata can be read into
 * or out of them.
 */
public final class ProtoBuf {

    public static final class Package extends GeneratedMessageLite {
        private static final Package DEFAULT = new Package();

        public static Package getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Class extends GeneratedMessageLite {
        private static final Class DEFAULT = new Class();

        public static Class getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Constructor extends GeneratedMessageLite {
        private static final Constructor DEFAULT = new Constructor();

        public static Constructor getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Function extends GeneratedMessageLite {
        private static final Function DEFAULT = new Function();

        public static Function getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Property extends GeneratedMessageLite {
        private static final Property DEFAULT = new Property();

        public static Property getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class EnumEntry extends GeneratedMessageLite {
        private static final EnumEntry DEFAULT = new EnumEntry();

        public static EnumEntry getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class ValueParameter extends GeneratedMessageLite {
        private static final ValueParameter DEFAULT = new ValueParameter();

        public static ValueParameter getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Type extends GeneratedMessageLite {
        private static final Type DEFAULT = new Type();

        public static Type getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class TypeParameter extends GeneratedMessageLite {
        private static final TypeParameter DEFAULT = new TypeParameter();

        public static TypeParameter getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static final class Annotation extends GeneratedMessageLite {
        private static final Annotation DEFAULT = new Annotation();

        public static Annotation getDefaultInstance() {
            return DEFAULT;
        }

        /**
         * In kotlin-reflect, Argument is itself a message with a name and a Value. Here it is only
         * a plain holder of the Value class.
         */
        public static final class Argument {
            public static final class Value extends GeneratedMessageLite {
                private static final Value DEFAULT = new Value();

                public static Value getDefaultInstance() {
                    return DEFAULT;
                }
            }
        }
    }
}
