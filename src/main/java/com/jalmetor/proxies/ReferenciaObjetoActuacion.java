/*
 * Accessors for a target-of-action reference record with a code, a name and a parent id, each a
 * String under its attribute key, plus static params for queries.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name = "referencia.objeto-actuacion")
public class ReferenciaObjetoActuacion extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mgekxga");



  public static BPIParam Codigo = new BPIParam("m74hcvw");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam Nombre = new BPIParam("mfzuhbw");

  public void setNombre(String value) {
    setAttribute("nombre", value);
  }

  public String getNombre() {
    return (String)this.getAttribute("nombre");
  }

  /**
   * The parent id is stored as plain text, and nothing here checks that it names an existing
   * record.
   */
  public static BPIParam IdPadre = new BPIParam("m5wbuog");

  public void setIdPadre(String value) {
    setAttribute("id-padre", value);
  }

  public String getIdPadre() {
    return (String)this.getAttribute("id-padre");
  }





}
