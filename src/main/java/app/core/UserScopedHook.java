/*
 * Invocation handler that rewrites user-id arguments to a fixed user before passing the call to
 * the base handler.
 */
package app.core;

import java.lang.reflect.Method;

public class UserScopedHook extends BaseInvocationHandler {
   public int userId;

   public UserScopedHook(String name, int userId) {
      super(name);
      this.userId = userId;
   }

   @Override
   public boolean invoke(Object proxy, Method method, Object... args) {
      // This runs before the super call, so the base handler sees the replaced ids.
      ArgUtils.replaceUserId(args, userId);
      return super.invoke(proxy, method, args);
   }
}
