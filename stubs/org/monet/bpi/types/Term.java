// Stand-in of the host platform's API (stubs/): a term of a thesaurus, its code and its label.
package org.monet.bpi.types;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Term {
  @Attribute(name = "code", required = false)
  private String code;

  @Text(required = false)
  private String value;

  public Term() {}

  public Term(String code, String value) {
    this.code = code;
    this.value = value;
  }

  public String getCode() {return this.code;}

  public String getValue() {return this.value;}

  @Override
  public String toString() {return this.value;}
}
