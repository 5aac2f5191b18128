/*
 * Draws a horizontal tray of participant tiles in GL and keeps it matched to the hangout's
 * participants and remote endpoints. onStart registers a listener with HangoutManager and, when
 * the call state is 2, builds one ParticipantRenderer per participant, initial participant and
 * shown endpoint; after that, addTile and removeTile keep participantTiles current. layoutTiles
 * places the tiles left to right inside trayRect and posts a LayoutRunnable with the tray margins.
 * onDrawFrame draws each tile with a zoom value driven by the show and hide animation. Every
 * method that changes the tile list synchronizes on mLock, an object supplied by the creator.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.babel.hangout.AbstractHangoutView;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.VideoViewRequest;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.NamedRateCounter;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class ParticipantTrayGLArea extends BaseRenderer
{
  private final ParticipantEndpointListener callStateListener = new ParticipantEndpointListener(this);
  private final NamedRateCounter logger = new NamedRateCounter("ParticipantTrayGLArea");
  final HangoutManager hangoutManager = HangoutManager.getInstance();
  /**
   * Tiles in display order from left to right; the first tile has no left gap and each later tile
   * gets tileGap.
   */
  final ArrayList<ParticipantRenderer> participantTiles = new ArrayList();
  final ParticipantTrayGLArea$HorizontalScrollNotifier scrollNotifier;
  private final LinearLayout tileStrip;
  private final ScrollHandler scrollHandler;
  protected final GLAreaHost viewHolder;
  /**
   * Starts as an empty rect until onTrayRectChanged copies in the layout renderer's tray rect; the
   * same object is passed to every new tile.
   */
  private final Rect trayRect = new Rect(0, 0, 0, 0);
  /**
   * Handed to every ParticipantRenderer this class creates, so the tray and its tiles synchronize
   * on the same monitor.
   */
  final Object mLock;
  private final int firstTileOffset;
  private final int tileGap;
  /**
   * Added to the offset argument for each tile built in onStart.
   */
  final int tileStep;
  private final int animDuration;
  /**
   * Together with animStartTime and animReversed, this drives the zoom value that onDrawFrame
   * computes for the show and hide animation.
   */
  private boolean animating;
  private long animStartTime;
  private boolean animReversed;
  private boolean trayVisible;

  private Endpoint selectedEndpoint;
  /**
   * True when the summed tile widths exceed the width of trayRect; each tile receives it through
   * setFocused.
   */
  private boolean overflowing;
  MainVideoRenderer trayListener;
  final int tileMargin;
  int selectedIndex;

  /**
   * Static wrapper that runs updateTrayVisibility with the animation turned on.
   */
  static void updateVisibilityAnimated(ParticipantTrayGLArea paramParticipantTrayGLArea)
  {
    paramParticipantTrayGLArea.updateTrayVisibility(true);
  }

  static void applySelectedIndex(ParticipantTrayGLArea paramParticipantTrayGLArea)
  {
    // The index is applied only once the surface has a positive size; before that, the tiles are
    // left as they are.
    if ((paramParticipantTrayGLArea.surfaceWidth > 0) && (paramParticipantTrayGLArea.surfaceHeight > 0))
    {
      Iterator localIterator = paramParticipantTrayGLArea.participantTiles.iterator();
      while (localIterator.hasNext())
        ((ParticipantRenderer)localIterator.next()).setSelectedIndex(paramParticipantTrayGLArea.selectedIndex);
    }
  }

  public ParticipantTrayGLArea(GLAreaHost paramGLAreaHost, Object paramObject)
  {
    this.viewHolder = paramGLAreaHost;
    this.mLock = paramObject;
    // Spacing and timing values come from resources, and the scroll view and tile strip are looked
    // up in the host's parent group, so that layout must already be inflated when the tray is
    // built.
    Resources localResources = this.viewHolder.view.getContext().getResources();
    this.tileGap = localResources.getDimensionPixelSize(2131493122);
    this.animDuration = localResources.getInteger(2131558422);
    this.firstTileOffset = localResources.getInteger(2131558424);
    this.tileStep = localResources.getInteger(2131558425);
    this.scrollNotifier = ((ParticipantTrayGLArea$HorizontalScrollNotifier)paramGLAreaHost.getParentGroup().findViewById(2131296568));
    // Installing the listener here gives HorizontalScrollNotifier the non-null scrollListener it
    // needs before any scroll event.
    this.scrollNotifier.scrollListener = new TrayScrollListener(this);
    this.tileStrip = ((LinearLayout)this.scrollNotifier.findViewById(2131296569));
    this.tileMargin = this.viewHolder.view.getContext().getResources().getDimensionPixelSize(2131493122);
    this.scrollHandler = new ScrollHandler(this);
    this.viewHolder.view.callController.setCallbacks(this.scrollHandler);
  }

  final void setTrayListener(MainVideoRenderer paramMainVideoRenderer)
  {
    this.trayListener = paramMainVideoRenderer;
  }

  @Override
  public final void onStart()
  {
    Preconditions.checkMainThread();
    this.hangoutManager.addListener(this.callStateListener);
    // Tiles are built only when the session's call state is 2; in any other state, onStart only
    // registers the listener.
    if (this.viewHolder.view.hangoutSession.getCallState() == 2)
    {
      synchronized (this.mLock)
      {
        HangoutSession localHangoutSession = this.hangoutManager.getSession();
        List localList2 = localHangoutSession.getAllParticipants();
        // The offset argument starts at firstTileOffset and grows by tileStep for each tile; for
        // example, with a start of 0 and a step of 50 the third tile gets 100.
        int i = this.firstTileOffset;
        Iterator localIterator2 = localList2.iterator();
        while (localIterator2.hasNext())
        {
          ParticipantEntity localParticipantEntity2 = (ParticipantEntity)localIterator2.next();
          addTile(0, localParticipantEntity2, null, false, i);
          i += this.tileStep;
        }
        List localList1 = localHangoutSession.getInitialParticipants();
        // Initial participants get type 1 tiles only while there is no current call or while that
        // call's media is not connected.
        if ((localList1 != null) && ((localHangoutSession.getCurrentCall() == null) || (!localHangoutSession.getCurrentCall().isMediaConnected())))
        {
          Iterator localIterator1 = localList1.iterator();
          while (localIterator1.hasNext())
          {
            ParticipantEntity localParticipantEntity1 = (ParticipantEntity)localIterator1.next();
            addTile(1, localParticipantEntity1, null, false, i);
            i += this.tileStep;
          }
        }
        // Remote endpoints of the live VideoChat call that pass shouldShowEndpoint get type 2
        // tiles with the fixed offset argument 1, not the running value.
        if (VideoChat.getInstance().getCurrentCall() != null)
        {
          Collection localCollection = VideoChat.getInstance().getCurrentCall().getRemoteEndpoints();
          if (localCollection != null)
          {
            Iterator localIterator = localCollection.iterator();
            while (localIterator.hasNext())
            {
              Endpoint localEndpoint = (Endpoint)localIterator.next();
              if (localHangoutSession.shouldShowEndpoint(localEndpoint))
                addTile(2, null, localEndpoint, false, 1);
            }
          }
        }
        // Every addTile above passes false, so the tray is refreshed and laid out a single time,
        // after all the tiles exist.
        refreshTray();
      }
      // On start the visibility is set without animation, so the tray appears directly in its
      // final state.
      updateTrayVisibility(false);
    }
  }

  @Override
  public final void onStop()
  {
    Preconditions.checkMainThread();
    // Reverses onStart: it unregisters the listener, then stops and drops every tile while holding
    // mLock.
    this.hangoutManager.removeListener(this.callStateListener);
    synchronized (this.mLock)
    {
      Iterator localIterator = this.participantTiles.iterator();
      while (localIterator.hasNext())
        ((ParticipantRenderer)localIterator.next()).onStop();
      this.participantTiles.clear();
    }
  }

  /**
   * A participant tile takes type 0 or 1, and an endpoint tile takes type 2. For an endpoint, a
   * tile with the same MucJid means nothing is added. Otherwise a tile matching the GaiaEndpoint's
   * id string is given the endpoint, and a new tile is created only when neither match is found.
   * paramInt2 is passed to each new ParticipantRenderer.
   */
  final void addTile(int paramInt1, ParticipantEntity paramParticipantEntity, Endpoint paramEndpoint, boolean paramBoolean, int paramInt2)
  {
    Preconditions.checkMainThread();
    // Exactly one of participant and endpoint is given
    Preconditions.checkState((paramParticipantEntity != null) != (paramEndpoint != null));
    // Self endpoints never get a tray tile.
    Preconditions.checkState((paramEndpoint == null) || (!paramEndpoint.isSelfEndpoint()));
    synchronized (this.mLock)
    {
      ParticipantRenderer localParticipantRenderer;
      if (paramParticipantEntity == null)
      {
        Preconditions.checkState(paramInt1 == 2);
        ParticipantRenderer localExistingRenderer = null;
        Iterator localIterator = this.participantTiles.iterator();
        while (localIterator.hasNext())
        {
          ParticipantRenderer localCandidate = (ParticipantRenderer)localIterator.next();
          if (paramEndpoint.isSameMucJid(localCandidate.getEndpoint()))
          {
            localExistingRenderer = localCandidate;
            break;
          }
        }
        if (localExistingRenderer == null)
        {
          // A pending tile for the same account takes over the endpoint
          if (paramEndpoint instanceof GaiaEndpoint)
          {
            String str = ((GaiaEndpoint)paramEndpoint).getObfuscatedGaiaId();
            Iterator localIterator2 = this.participantTiles.iterator();
            while (localIterator2.hasNext())
            {
              ParticipantRenderer localCandidate = (ParticipantRenderer)localIterator2.next();
              if (localCandidate.matchesParticipant(str))
              {
                localExistingRenderer = localCandidate;
                break;
              }
            }
          }
          if (localExistingRenderer == null)
          {
            localParticipantRenderer = new ParticipantRenderer(paramEndpoint, this.viewHolder, this, this.trayListener, this.mLock, this.surfaceWidth, this.surfaceHeight, this.trayRect, this.tileStrip, paramInt2);
          }
          else
          {
            // This branch is reached only after the instanceof GaiaEndpoint check matched, which
            // makes the cast valid.
            localExistingRenderer.attachEndpoint((GaiaEndpoint)paramEndpoint);
            localParticipantRenderer = null;
          }
        }
        else
        {
          localParticipantRenderer = null;
        }
      }
      else
      {
        Preconditions.checkState((paramInt1 == 0) || (paramInt1 == 1));
        localParticipantRenderer = new ParticipantRenderer(paramInt1, paramParticipantEntity, this.viewHolder, this, this.trayListener, this.mLock, this.surfaceWidth, this.surfaceHeight, this.trayRect, this.tileStrip, paramInt2);
      }
      if (localParticipantRenderer != null)
      {
        // Only the first tile sits flush with the tray edge; removeTile restores this rule when
        // the first tile is removed.
        if (this.participantTiles.size() == 0)
          localParticipantRenderer.setLeftOffset(0);
        else
          localParticipantRenderer.setLeftOffset(this.tileGap);
        // New tiles copy the current overflow flag because layoutTiles pushes the flag to the
        // tiles only when it changes.
        localParticipantRenderer.setFocused(this.overflowing);
        this.participantTiles.add(localParticipantRenderer);
      }
      // Passing false leaves the refresh to the caller, so a batch of additions can be laid out
      // once.
      if (paramBoolean)
        refreshTray();
    }
  }

  final void refreshTray()
  {
    // The tray listener updates its current tile before the tiles are laid out again.
    this.trayListener.updateCurrentTile();
    layoutTiles();
  }

  public final void removeTile(ParticipantRenderer paramParticipantRenderer)
  {
    int i = 0;
    Preconditions.checkMainThread();
    synchronized (this.mLock)
    {
      // The tile is stopped even if it is not found in the list; it is matched by identity, not by
      // equals.
      paramParticipantRenderer.onStop();
      while (i < this.participantTiles.size())
      {
        if (this.participantTiles.get(i) == paramParticipantRenderer)
        {
          this.participantTiles.remove(i);
          break;
        }
        i++;
      }
      // i is 0 when the removed tile was the first one, so the new first tile loses its gap. For
      // example, removing the first of three tiles leaves two, and the new first tile's offset
      // changes from tileGap to 0.
      if ((i == 0) && (this.participantTiles.size() > 0))
        ((ParticipantRenderer)this.participantTiles.get(0)).setLeftOffset(0);
      layoutTiles();
      this.trayListener.updateCurrentTile();
      updateTrayVisibility(true);
    }
  }

  /**
   * Linear search for the first tile whose endpoint MucJid equals the string; tiles without an
   * endpoint are skipped, null means no match, and the string must not be null.
   */
  final ParticipantRenderer findTileByMucJid(String paramString)
  {
    Iterator localIterator = this.participantTiles.iterator();
    while (localIterator.hasNext())
    {
      ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator.next();
      Endpoint localEndpoint = localParticipantRenderer.getEndpoint();
      if ((localEndpoint != null) && (paramString.equals(localEndpoint.getEndpointMucJid())))
        return localParticipantRenderer;
    }
    return null;
  }

  /**
   * Returns the first tile, in display order, that reports isConnected, or null when no tile does.
   */
  final ParticipantRenderer findActiveTile()
  {
    Iterator localIterator = this.participantTiles.iterator();
    while (localIterator.hasNext())
    {
      ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator.next();
      if (localParticipantRenderer.isConnected())
        return localParticipantRenderer;
    }
    return null;
  }

  @Override
  public final void onSurfaceCreated(GL10 paramGL10, EGLConfig paramEGLConfig)
  {
    synchronized (this.mLock)
    {
      Iterator localIterator = this.participantTiles.iterator();
      while (localIterator.hasNext())
        ((ParticipantRenderer)localIterator.next()).onSurfaceCreated(paramGL10, paramEGLConfig);
    }
  }

  @Override
  public final void onSurfaceChanged(GL10 paramGL10, int paramInt1, int paramInt2)
  {
    synchronized (this.mLock)
    {
      // Every tile gets the new size before layoutTiles runs, and layoutTiles does nothing while
      // either surface dimension is not positive.
      super.onSurfaceChanged(paramGL10, paramInt1, paramInt2);
      Iterator localIterator = this.participantTiles.iterator();
      while (localIterator.hasNext())
        ((ParticipantRenderer)localIterator.next()).onSurfaceChanged(paramGL10, paramInt1, paramInt2);
      layoutTiles();
    }
  }

  /**
   * Sums every tile's width to decide overflow, then places the tiles from trayRect.left,
   * advancing by each placeAt result, and finally posts the left, right and bottom margins.
   * Example: with a tray from 100 to 500 and three tiles 150 wide, the total of 450 exceeds 400,
   * so overflowing becomes true, and the tiles start at 100, 250 and 400 if each placeAt returns
   * 150.
   */
  private void layoutTiles()
  {
    if ((this.surfaceWidth <= 0) || (this.surfaceHeight <= 0))
      return;
    int i = this.trayRect.left;
    int j = this.trayRect.width();
    int k = 0;
    Iterator localIterator1 = this.participantTiles.iterator();
    while (localIterator1.hasNext())
      k += ((ParticipantRenderer)localIterator1.next()).getTotalWidth();
    boolean bool = k > j;
    if (bool != this.overflowing)
    {
      this.overflowing = bool;
      Iterator localIterator2 = this.participantTiles.iterator();
      while (localIterator2.hasNext())
        ((ParticipantRenderer)localIterator2.next()).setFocused(this.overflowing);
    }
    int l = i;
    Iterator localIterator3 = this.participantTiles.iterator();
    while (localIterator3.hasNext())
    {
      ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator3.next();
      int i1 = localParticipantRenderer.placeAt(l);
      l += i1;
    }
    int i2 = this.trayRect.left;
    // For example, a 1280 wide surface with trayRect.right at 500 gives a right margin of 780.
    int i3 = this.surfaceWidth - this.trayRect.right;
    int i4 = this.surfaceHeight - this.trayRect.bottom;
    this.viewHolder.post(new LayoutRunnable(this, i4, i2, i3));
  }

  /**
   * When the layout renderer's rect differs, it is copied and each tile gets the new bounds plus
   * the height change; for example, growing from 120 to 160 tall passes 40.
   */
  final void onTrayRectChanged()
  {
    Rect localRect = this.viewHolder.view.layoutRenderer.getParticipantTrayRect();
    boolean bool3;
    if (!this.trayRect.equals(localRect))
    {
      bool3 = true;
      int i = localRect.height() - this.trayRect.height();
      this.trayRect.set(localRect);
      Iterator localIterator = this.participantTiles.iterator();
      while (localIterator.hasNext())
        ((ParticipantRenderer)localIterator.next()).setBounds(this.trayRect, i);
    }
    else
    {
      bool3 = false;
    }
    // Every tile's textures are updated, and the tiles are laid out again only if the rect changed
    // or at least one tile reported a texture change.
    Iterator localIterator = this.participantTiles.iterator();
    boolean bool4 = false;
    while (localIterator.hasNext())
    {
      ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator.next();
      boolean bool5 = localParticipantRenderer.updateTextures();
      bool4 |= bool5;
    }
    if ((bool4) || (bool3))
      layoutTiles();
  }

  @Override
  public final void onDrawFrame(GL10 paramGL10)
  {
    // The same zoom value is used for all tiles: 1 or 0 from trayVisible, or during an animation
    // the elapsed fraction of animDuration.
    float f1;
    if (this.trayVisible)
      f1 = 1.0F;
    else
      f1 = 0.0F;
    if (this.animating)
    {
      // Example: 240 ms into a 300 ms animation gives 0.8, or 0.2 when hiding. Past 1, the
      // animation ends and the end value holds: 1 when showing, 0 when hiding.
      f1 = (float)(System.currentTimeMillis() - this.animStartTime) / this.animDuration;
      if (f1 > 1.0D)
      {
        this.animating = false;
        f1 = 1.0F;
      }
      if (this.animReversed)
        f1 = 1.0F - f1;
    }
    AbstractHangoutView localAbstractHangoutView = this.viewHolder.view.callController;
    synchronized (this.mLock)
    {
      Iterator localIterator = this.participantTiles.iterator();
      while (localIterator.hasNext())
      {
        ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator.next();
        localParticipantRenderer.setZoom(f1);
        boolean bool1;
        boolean bool2;
        // In mode 2 the selected tile is highlighted and all others are dimmed
        if (localAbstractHangoutView.getMode() == 2)
        {
          if ((this.selectedEndpoint != null) && (this.selectedEndpoint.isSameMucJid(localParticipantRenderer.getEndpoint())))
          {
            bool2 = true;
            bool1 = false;
          }
          else
          {
            bool2 = false;
            bool1 = true;
          }
        }
        else
        {
          bool2 = false;
          bool1 = false;
        }
        localParticipantRenderer.setDimmed(bool1);
        localParticipantRenderer.setHighlighted(bool2);
        localParticipantRenderer.onDrawFrame(paramGL10);
      }
    }
  }

  final void requestVideoViews2()
  {
    // Requests are sent only once the media state is at least 6.
    if ((this.hangoutManager.getCallState() != null) && (this.hangoutManager.getCallState().getMediaState() >= 6))
    {
      synchronized (this.mLock)
      {
        ArrayList localArrayList = new ArrayList(this.participantTiles.size());
        Iterator localIterator = this.participantTiles.iterator();
        while (localIterator.hasNext())
        {
          ParticipantRenderer localParticipantRenderer = (ParticipantRenderer)localIterator.next();
          // Only tiles with a nonzero video ssrc get a request; an enabled video uses the primary
          // incoming spec's size and frame rate, and otherwise the secondary spec's.
          if (localParticipantRenderer.getVideoSsrc() != 0)
          {
            VideoSpecification localVideoSpecification;
            if (localParticipantRenderer.isVideoEnabled())
              localVideoSpecification = VideoSpecification.getIncomingPrimaryVideoSpec();
            else
              localVideoSpecification = VideoSpecification.getIncomingSecondaryVideoSpec();
            VideoViewRequest localVideoViewRequest = new VideoViewRequest(localParticipantRenderer.getVideoSsrc(), localParticipantRenderer.getRemoteRenderer(), localVideoSpecification.getSize().width, localVideoSpecification.getSize().height, localVideoSpecification.getFrameRate());
            localArrayList.add(localVideoViewRequest);
          }
        }
        VideoViewRequest[] arrayOfVideoViewRequest = new VideoViewRequest[localArrayList.size()];
        localArrayList.toArray(arrayOfVideoViewRequest);
        // All requests go out together in one call, so a tile without a video ssrc gets no view in
        // this request.
        VideoChat.getInstance().requestVideoViews(arrayOfVideoViewRequest);
      }
    }
  }

  final void onTileSelected(ParticipantRenderer paramParticipantRenderer)
  {
    synchronized (this.mLock)
    {
      AbstractHangoutView localAbstractHangoutView = this.viewHolder.view.callController;
      Endpoint localEndpoint = paramParticipantRenderer.getEndpoint();
      // Selecting the already selected endpoint while in mode 2 calls showModeB and keeps the
      // current selection.
      if ((localAbstractHangoutView.getMode() == 2) && (localEndpoint != null) && (localEndpoint.isSameMucJid(this.selectedEndpoint)))
      {
        this.viewHolder.view.callController.showModeB();
      }
      else
      {
        // Otherwise, a non-ringing endpoint is reported as exited, then a tile with a participant
        // as changed, and any other tile as entered; the tile's endpoint, possibly null, becomes
        // the selection.
        if ((localEndpoint != null) && (!localEndpoint.isRinging()))
          localAbstractHangoutView.onEndpointExited(localEndpoint);
        else if (paramParticipantRenderer.getParticipant() != null)
          localAbstractHangoutView.onParticipantChanged(paramParticipantRenderer.getParticipant());
        else
          localAbstractHangoutView.onEndpointEntered(localEndpoint);
        this.selectedEndpoint = localEndpoint;
      }
    }
  }

  final void onTileClicked(ParticipantRenderer paramParticipantRenderer)
  {
    synchronized (this.mLock)
    {
      Endpoint localEndpoint = paramParticipantRenderer.getEndpoint();
      // Ringing tiles and tiles without an endpoint are ignored; for other tiles, the tray scrolls
      // to the endpoint, and outside mode 0 the endpoint is reported and becomes the selection.
      if ((localEndpoint != null) && (!localEndpoint.isRinging()))
      {
        this.scrollHandler.scrollToMucJid(localEndpoint.getEndpointMucJid());
        AbstractHangoutView localAbstractHangoutView = this.viewHolder.view.callController;
        if (localAbstractHangoutView.getMode() != 0)
        {
          localAbstractHangoutView.onEndpointExited(localEndpoint);
          this.selectedEndpoint = localEndpoint;
        }
      }
    }
  }

  final void clearSelection()
  {
    // Only in mode 2 is showModeB called and the selection dropped; in other modes the selection
    // is kept.
    if (this.viewHolder.view.callController.getMode() == 2)
    {
      this.viewHolder.view.callController.showModeB();
      this.selectedEndpoint = null;
    }
  }

  final void updateTrayVisibility(boolean paramBoolean)
  {
    synchronized (this.mLock)
    {
      // The previous value is kept so that an animation starts only when the visibility actually
      // changes.
      boolean bool = this.trayVisible;
      // A single tile that is not a pending call hides the tray
      if ((this.participantTiles.size() == 1) && (!((ParticipantRenderer)this.participantTiles.get(0)).isPendingCall()))
      {
        this.trayVisible = false;
        this.tileStrip.setVisibility(View.GONE);
      }
      else
      {
        this.trayVisible = true;
        this.tileStrip.setVisibility(View.VISIBLE);
      }
      if ((paramBoolean) && (bool != this.trayVisible))
      {
        this.animating = true;
        // When hiding, the flag is set so that onDrawFrame runs the zoom from 1 down to 0; for
        // example, going from two tiles to one non-pending tile hides the tray this way.
        this.animReversed = (!this.trayVisible);
        this.animStartTime = System.currentTimeMillis();
      }
    }
  }
}
