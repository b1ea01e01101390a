// Stand-in of the host platform's API (stubs/): a section, a group of fields inside a form.
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

public class BPIFieldSectionImpl {
  private final Map<String, String> indicators = new HashMap<String, String>();
  Fields fields;

  protected String getIndicatorValue(String name) {return this.indicators.get(name);}

  protected void setIndicatorValue(String name, String value) {this.indicators.put(name, value);}

  protected Object getField(String definition, String name) {return this.fields.get(definition, name);}
}
