/*
 * Runs the frame loop for LegacyAnimator's shared static lists on this handler's thread. Message 0
 * moves pending animations into the running list, message 1 is a plain frame tick, and any other
 * code is ignored. Each frame updates running animations against one timestamp, ends and removes
 * those that report completion, starts delayed animations that are ready, and reposts message 1
 * while any animation remains.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

final class AnimationHandler extends Handler
{
  @Override
  public final void handleMessage(Message msg)
  {
    boolean callAgain = true;
    switch (msg.what)
    {
    case 0:
      // True only if both lists were empty on entry; otherwise this start message posts no
      // follow-up frame.
      callAgain = LegacyAnimator.animations.size() <= 0 && LegacyAnimator.runningAnimations.size() <= 0;
      // Repeats until pendingAnimations stays empty, so entries added to it while a batch is
      // handled are processed in the same message.
      while (LegacyAnimator.pendingAnimations.size() > 0)
      {
        // Copying and then clearing sends new entries into the emptied list instead of the one
        // being iterated.
        ArrayList pendingCopy = (ArrayList)LegacyAnimator.pendingAnimations.clone();
        LegacyAnimator.pendingAnimations.clear();
        int count = pendingCopy.size();
        for (int i = 0; i < count; i++)
        {
          LegacyAnimator anim = (LegacyAnimator)pendingCopy.get(i);
          if ((anim.startTime == 0L) || (anim.state == 3) || (anim.state == 2))
            LegacyAnimator.endAnimation(anim);
          else
            LegacyAnimator.runningAnimations.add(anim);
        }
      }
      break;
    case 1:
      break;
    default:
      return;
    }

    long currentTime = AnimationUtils.currentAnimationTimeMillis();
    int i = LegacyAnimator.runningAnimations.size();
    int j = 0;
    while (j < i)
    {
      LegacyAnimator anim = (LegacyAnimator)LegacyAnimator.runningAnimations.get(j);
      // Finished animations are collected and removed after the loop, so runningAnimations is not
      // changed while it is indexed.
      if (LegacyAnimator.updateAnimation(anim, currentTime))
        LegacyAnimator.finishedAnimations.add(anim);
      j++;
    }

    int numFinishedAnims = LegacyAnimator.finishedAnimations.size();
    if (numFinishedAnims > 0)
    {
      for (j = 0; j < numFinishedAnims; j++)
      {
        LegacyAnimator anim = (LegacyAnimator)LegacyAnimator.finishedAnimations.get(j);
        LegacyAnimator.endAnimation(anim);
        LegacyAnimator.runningAnimations.remove(anim);
      }
      LegacyAnimator.finishedAnimations.clear();
    }

    j = LegacyAnimator.animations.size();
    LegacyAnimator anim = null;
    int numStartingAnims = 0;
    while (numStartingAnims < j)
    {
      anim = (LegacyAnimator)LegacyAnimator.animations.get(numStartingAnims);
      if (anim.isReadyToStart(currentTime))
        LegacyAnimator.startingAnimations.add(anim);
      numStartingAnims++;
    }

    if (LegacyAnimator.startingAnimations.size() > 0)
    {
      numStartingAnims = 0;
      // The size is reread on each pass, so entries added during startAnimation are also started.
      while (numStartingAnims < LegacyAnimator.startingAnimations.size())
      {
        LegacyAnimator.startAnimation((LegacyAnimator)LegacyAnimator.startingAnimations.get(numStartingAnims));
        numStartingAnims++;
      }
      LegacyAnimator.startingAnimations.clear();
    }

    if ((callAgain) && ((!LegacyAnimator.animations.isEmpty()) || (!LegacyAnimator.runningAnimations.isEmpty())))
    {
      long endTime = AnimationUtils.currentAnimationTimeMillis();
      // Subtracts the time this frame took: with frameDelay 10 and 4 ms spent, the next tick waits
      // 6 ms; 15 ms spent gives 0.
      long delay = Math.max(0L, LegacyAnimator.frameDelay - (endTime - currentTime));
      sendEmptyMessageDelayed(1, delay);
    }
  }
}
