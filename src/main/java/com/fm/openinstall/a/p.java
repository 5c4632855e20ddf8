/*
 * Produces a com.fm.openinstall.c.b result for the "stats/register" request, with the executor,
 * listener and timeout handed to s. a(long) first asks f for a cached result under the timeout. If
 * there is none, it builds a fixed ERROR or FAIL result or sends the request through the owner's
 * client. The constructor stores the parent f so that a(long) can reach its fields and static
 * helpers.
 */
package com.fm.openinstall.a;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

class p
  extends s
{
  final f owner;

  p(f parent, ExecutorService executor, q<? super com.fm.openinstall.c.b> listener, long timeout)
  {
    super(executor, listener, timeout);
    owner = parent;
  }

  @Override
  public com.fm.openinstall.c.b a(long timeout)
  {
    com.fm.openinstall.c.b result = f.cachedResult(owner, timeout);
    if (result == null)
    {
      // The checks run in this order: a false g.f() gives ERROR with code -20, and a failed check
      // on k gives FAIL with code -10. A request is sent only when both checks pass.
      if (!owner.g.f())
      {
        result = new com.fm.openinstall.c.b(com.fm.openinstall.c.c.ERROR, -20);
        result.b("RegisterStatsEnabled is disable");
      }
      else if (com.fm.openinstall.c.d.a(owner.k))
      {
        result = owner.b().a(f.buildUrl(owner, "stats/register"), f.buildParams(owner, owner.k), Collections.emptyMap());
        // Only the request path passes its outcome to f.handleResult, and it returns at once.
        // Cached results and locally built results skip that call.
        f.handleResult(owner, result.e());
        return result;
      }
      else
      {
        result = new com.fm.openinstall.c.b(com.fm.openinstall.c.c.FAIL, -10);
        result.b("network unavailable");
      }
    }
    return result;
  }
}
