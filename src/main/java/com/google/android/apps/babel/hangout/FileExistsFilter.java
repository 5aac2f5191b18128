/*
 * Item filter that accepts a value only when it is a non-null string for which no file exists at
 * that URI, or which does not parse as a URI. Null values and existing files are rejected.
 */
package com.google.android.apps.babel.hangout;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

final class FileExistsFilter
  implements EffectItemFilter
{
  private SpecialEffectsManager effectsManager;

  FileExistsFilter(SpecialEffectsManager paramSpecialEffectsManager)
  {
    this.effectsManager = paramSpecialEffectsManager;
  }

  @Override
  public final boolean accept(Object paramObject)
  {
    boolean bool;
    if (paramObject != null)
    {
      bool = false;
      try
      {
        bool = new File(new URI((String)paramObject)).exists();
      }
      catch (URISyntaxException localURISyntaxException)
      {
        // an unparsable URI counts as a missing file
      }
    }
    else
    {
      bool = true;
    }
    // The result is inverted. Null gives false and an existing file gives false, while a missing
    // file or a bad URI gives true.
    return !bool;
  }
}
