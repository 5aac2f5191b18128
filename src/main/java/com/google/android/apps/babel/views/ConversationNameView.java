/*
 * Draws a conversation title or a list of participant names, on one line or, when fitting to width
 * is enabled, on two. Callers build the text with title() or an "L"-prefixed list and pass it to
 * setText. setText strips the one-character prefix into names and requests layout. onMeasure then
 * narrows the width to the joined names when they fit. onDraw lays the names out left to right,
 * cutting a name that overflows alone and ending with a "+N" count of the names that did not fit.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.apps.babel.R;

public class ConversationNameView
  extends View
{
  /**
   * Text size in pixels used while the names fit; smallTextSize is the fallback size.
   */
  private final int largeTextSize;
  private final Paint mPaint;
  /**
   * Starts empty and is replaced on each setText call that changes the text.
   */
  private String[] names;
  private final int smallTextSize;
  /**
   * The prefixed string last passed to setText, kept so that an identical call does nothing.
   */
  private String text = "";
  /**
   * Enables trying the small size and then a second line when the names overflow one line.
   */
  private boolean fitToWidth;
  /**
   * When true, onDraw starts from the small text size instead of the large one.
   */
  private boolean ellipsized;


  public ConversationNameView(Context context)
  {
    this(context, null);
  }


  public ConversationNameView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mPaint = new Paint();
    this.names = new String[0];
    // The indices below follow this array's order: 0 single-line size, 1 multi-line size, 2
    // colour, 3 two-line flag.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] { R.attr.single_line_text_size, R.attr.multi_line_text_size, R.attr.textColor, R.attr.allow_two_lines });

    // The defaults of 36 and 28 pixels apply when the attribute is absent.
    this.largeTextSize = a.getDimensionPixelSize(0, 36);
    this.smallTextSize = a.getDimensionPixelSize(1, 28);

    this.mPaint.setTextSize(this.largeTextSize);
    this.mPaint.setColor(a.getColor(2, -16777216));
    this.mPaint.setFlags(this.mPaint.getFlags() | 0x1);

    this.fitToWidth = a.getBoolean(3, false);

    a.recycle();
  }


  /**
   * The "T" prefix keeps the title whole in setText, so "Ann, Bob" stays one name instead of being
   * split at the comma.
   */
  public static String title(String title)
  {
    return "T" + title;
  }


  public final void setText(String text)
  {
    // Strings without an "L" or "T" prefix are rejected, and an empty string fails here too.
    if ((!text.startsWith("L")) && (!text.startsWith("T"))) throw new IllegalArgumentException("the parameter to setText must be the output of ConversationNameView.title() or ConversationNameView.nameList()");
    // Identical text returns early, skipping the split and the relayout.
    if (!TextUtils.equals(this.text, text))
    {
      this.text = text;
      // Drops the prefix: "LAnn, Bob" gives the content "Ann, Bob" and the names {"Ann", "Bob"}.
      String content = text.substring(1);
      setContentDescription(content);
      // "T" marks a single title, anything else a comma-separated list of names
      if (text.startsWith("T"))
      {
        this.names = new String[] { content };
      }
      else
      {
        this.names = content.split(", ");
      }
      // A new set of names can change the measured width, so layout runs before the next draw.
      requestLayout();
    }
  }


  // Returns the width of all names joined by commas, or 0 if that exceeds maxWidth.
  private static int measureNamesWidth(Paint paint, String[] names, int maxWidth)
  {
    int result = 0;
    float widthOfComma = paint.measureText(", ");
    for (int i = 0; i < names.length; i++)
    {
      // Each width is truncated to int as it is added, so the total can fall a few pixels under
      // the float sum.
      result = (int)(result + paint.measureText(names[i]));
      if (i < names.length - 1) result = (int)(result + widthOfComma);
      // For example, with names 60 and 50 wide, a 10-wide comma and maxWidth 100, the running
      // total is 70 after the first name and comma, then 120 overflows and 0 is returned. An empty
      // names array also yields 0.
      if (result > maxWidth) return result = 0;
    }
    return result;
  }


  @Override
  protected void onDraw(Canvas canvas)
  {
    int height = getMeasuredHeight();
    int width = getMeasuredWidth();
    boolean twoLine = false;
    this.mPaint.setTextSize(this.ellipsized ? this.smallTextSize : this.largeTextSize);
    // Multi-name text under fitToWidth tries three layouts in turn: the large size on one line,
    // then the small size on one line, then the small size over two lines.
    if ((this.fitToWidth) && (this.names.length > 1))
    {
      twoLine = false;
      if (measureNamesWidth(this.mPaint, this.names, width) == 0) twoLine = true;
      if (twoLine)
      {
        this.mPaint.setTextSize(this.smallTextSize);
        twoLine = false;
        if (measureNamesWidth(this.mPaint, this.names, width) == 0) twoLine = true;
      }
    }

    // Approximate height above the baseline, used to centre the text vertically.
    float textHeight = this.mPaint.getTextSize() - this.mPaint.descent();
    // Room kept after each non-final name so that a "+N" count of up to two digits still fits.
    float textWidth = this.mPaint.measureText(" +99");

    float commaWidth = this.mPaint.measureText(", ");
    float lineSpacing = this.mPaint.getFontSpacing();
    float left = 0.0F;
    // One line centres on half the height. Two lines centre a block of textHeight plus one
    // lineSpacing: with height 100, textHeight 20 and spacing 30, the first baseline is 45 and the
    // second is 75.
    float baseline = twoLine ? (height - textHeight - lineSpacing) / 2.0F + textHeight : height / 2 + textHeight / 2.0F;

    // Allows exactly one move to the second line.
    boolean canWrap = true;

    for (int i = 0; i < this.names.length; i++)
    {
      boolean isLast = i == this.names.length - 1;
      String text = this.names[i];
      float textLength = this.mPaint.measureText(text);
      float newLeft = left + textLength;
      if (!isLast) newLeft += commaWidth;
      float widthRemaining = width;
      // The "+N" reserve is dropped only while a wrap to the second line is still available.
      if ((!isLast) && ((!twoLine) || (!canWrap))) widthRemaining -= textWidth;
      if (newLeft > widthRemaining)
      {
        // If this line already has text, the code wraps once when allowed. Otherwise it draws "+N"
        // for the remaining names, the current one included, so 5 names overflowing at index 2
        // draw "+3".
        if (left != 0.0F)
        {
          if ((canWrap) && (twoLine))
          {
            // move to the second line and retry the same name there
            canWrap = false;
            left = 0.0F;
            baseline += lineSpacing;
            i--;
            continue;
          }
          else
          {
            canvas.drawText(String.format("+%d", new Object[] { Integer.valueOf(this.names.length - i) }), left, baseline, this.mPaint);
            break;
          }
        }
        else
        {
          // The first name on a line overflows on its own, so it is cut instead, still leaving
          // room for its comma when it is not last.
          float maxWidth = widthRemaining;
          if (!isLast) maxWidth -= commaWidth;
          Paint paint = this.mPaint;
          if (paint.measureText(text) > maxWidth)
          {
            // Room is kept for the ellipsis, then whole code points are dropped from the end, so
            // surrogate pairs are never split, until the prefix fits or nothing is left.
            maxWidth -= (int)paint.measureText("…");
            int index = text.length();
            while (index > 0)
            {
              index -= Character.charCount(Character.codePointBefore(text, index));
              float ellipsizedLen = paint.measureText(text, 0, index);
              if (ellipsizedLen <= maxWidth) break;
            }
            text = String.format("%s%s", new Object[] { text.substring(0, index), "…" });
          }
          canvas.drawText(text, left, baseline, this.mPaint);
          // Advances by the width of the cut text, not by the original textLength.
          left += this.mPaint.measureText(text);
        }
      }
      else
      {
        canvas.drawText(text, left, baseline, this.mPaint);
        left += textLength;
      }
      // A comma follows every name except the last, including a name that was cut.
      if (!isLast)
      {
        canvas.drawText(", ", left, baseline, this.mPaint);
        left += commaWidth;
      }
    }
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();

    // Only in this width mode does the view narrow to the joined names. A result of 0, from
    // overflow or from no names, keeps the width that super measured.
    if (View.MeasureSpec.getMode(widthMeasureSpec) == -2147483648)
    {
      int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      int textWidth = measureNamesWidth(this.mPaint, this.names, maxWidth);
      if (textWidth > 0) width = textWidth;
    }

    // Height is one font spacing at the current paint size, unless fitToWidth keeps the measured
    // height so that a second line has room.
    setMeasuredDimension(width, this.fitToWidth ? getMeasuredHeight() : (int)Math.ceil(this.mPaint.getFontSpacing()));
  }


  public final void setTextStyle(int style)
  {
    // A positive style selects the default typeface for that style and fakes any style bits that
    // typeface lacks.
    if (style > 0)
    {
      Typeface typeface = Typeface.defaultFromStyle(style);
      this.mPaint.setTypeface(typeface);

      int typefaceStyle = typeface != null ? typeface.getStyle() : 0;

      // need holds the requested bits the typeface does not supply: bit 1 turns on fake bold and
      // bit 2 a -0.25 skew for italic.
      int need = style & (typefaceStyle ^ 0xFFFFFFFF);
      this.mPaint.setFakeBoldText((need & 0x1) != 0);
      this.mPaint.setTextSkewX((need & 0x2) != 0 ? 0.0F - 0.25F : 0.0F);
    }
    else
    {
      // A zero or negative style resets the paint to a plain default typeface.
      this.mPaint.setFakeBoldText(false);
      this.mPaint.setTextSkewX(0.0F);
      this.mPaint.setTypeface(null);
    }
  }


  public final void setTextColor(int color)
  {
    this.mPaint.setColor(color);
  }


  @Override
  public CharSequence getContentDescription()
  {
    CharSequence cd;
    int i;
    int shown;
    if (this.names.length == 0)
    {
      cd = "";
    }
    else if (this.names.length == 1)
    {
      cd = this.names[0];
    }
    else
    {
      StringBuilder sb = new StringBuilder();
      // At most three names are read out, then "+N" for the rest, so five names give "A, B, C,
      // +2".
      shown = Math.min(this.names.length, 3);
      boolean remainder = shown < this.names.length;
      for (i = 0; i < shown; i++)
      {
        sb.append(this.names[i]);
        if (i < shown - 1) sb.append(", "); else if (remainder)
        {
          sb.append(", ");
          sb.append(String.format("+%d", new Object[] { Integer.valueOf(this.names.length - 3) }));
        }
      }
      cd = sb;
    }
    return cd;
  }


  @Override
  public int getBaseline()
  {
    // Uses the same centring as the one-line baseline in onDraw, so that parents can align this
    // text with its siblings.
    return (int)(getMeasuredHeight() / 2.0F + (this.mPaint.getTextSize() - this.mPaint.descent()) / 2.0F);
  }
}
