/*
 * Immutable account record whose toString returns only the username, so it can return null.
 */
package unnamed;

public final class UserInfo2
{
  public final long accountId;
  public final String username;
  public final boolean isOwner;

  public UserInfo2(long accountId, String username, boolean isOwner)
  {
    this.accountId = accountId;
    this.username = username;
    this.isOwner = isOwner;
  }

  @Override
  public final String toString()
  {
    return this.username;
  }
}
