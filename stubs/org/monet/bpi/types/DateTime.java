// Stand-in of the host platform's API (stubs/): an instant with the pattern it is shown in.
// Its XML is the formatted text, with the pattern as an attribute when it is not the default.
package org.monet.bpi.types;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.Text;

public class DateTime {
  private static final String PATTERN = "dd/MM/yyyy HH:mm:ss";

  @Text(required = false)
  private String text;

  @Attribute(name = "pattern", required = false)
  private String pattern;

  private java.util.Date value;

  public DateTime() {
    this(new java.util.Date());
  }

  public DateTime(String pattern) {
    this(new java.util.Date(), pattern);
  }

  public DateTime(String value, String pattern) {
    this.pattern = pattern;
    this.text = value;
    this.value = parse(value, pattern);
  }

  public DateTime(java.util.Date value) {
    this(value, null);
  }

  private DateTime(java.util.Date value, String pattern) {
    this.pattern = pattern;
    this.value = value;
    this.text = new SimpleDateFormat(pattern()).format(value);
  }

  private String pattern() {return this.pattern != null ? this.pattern : PATTERN;}

  private static java.util.Date parse(String value, String pattern) {
    try {
      return new SimpleDateFormat(pattern != null ? pattern : PATTERN).parse(value);
    } catch (ParseException exception) {
      throw new IllegalArgumentException(exception.getMessage(), exception);
    }
  }

  /** Once read from XML, the instant is the one its text gives. */
  @Commit
  private void read() {
    this.value = this.text == null ? null : parse(this.text, this.pattern);
  }

  public java.util.Date getValue() {return this.value;}

  public String getFormattedValue() {return this.text;}

  public DateTime plusDays(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(getValue());
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return new DateTime(calendar.getTime(), this.pattern);
  }

  public boolean before(DateTime other) {return getValue().before(other.getValue());}

  @Override
  public String toString() {return this.text;}
}
