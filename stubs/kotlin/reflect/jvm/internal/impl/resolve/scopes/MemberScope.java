// Stands in for kotlin-reflect's MemberScope: the scope type and its one shared empty scope,
// MemberScope.Empty.INSTANCE.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {
    final class Empty {
        public static final MemberScope INSTANCE = new MemberScope() {
        };
    }
}
