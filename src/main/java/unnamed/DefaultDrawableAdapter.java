package unnamed;

/**
 * The API 11 to 18 drawables: like the base, they have no auto-mirroring.
 */
class DefaultDrawableAdapter extends BaseDrawableImpl {
}
