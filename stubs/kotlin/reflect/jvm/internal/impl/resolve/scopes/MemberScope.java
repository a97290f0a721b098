// Stands in for kotlin-reflect's shrunk MemberScope: the scope type and its one shared empty scope,
// under the names the code calls (MemberScope.ooO0O0Oo.oOoOOoo).
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {
    final class ooO0O0Oo {
        public static final MemberScope oOoOOoo = new MemberScope() {
        };
    }
}
