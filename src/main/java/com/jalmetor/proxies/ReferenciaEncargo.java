/*
 * Typed view over one kind of reference record. Each field pairs a public static BPIParam, built
 * from an opaque code and usable in filter expressions, with a setter and getter that go through
 * the inherited attribute store under a hyphenated name. Getters cast whatever getAttribute
 * returns to the declared type. A stored null therefore comes back as null, while a value of
 * another type throws ClassCastException when it is read.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;

@Definition(name = "referencia.encargo")
public class ReferenciaEncargo extends BPIReferenceImpl {

  /**
   * Equality expression on the record's "code" parameter against this class's own code. It can be
   * passed wherever a BPIExpression is accepted to keep only records of this type.
   */
  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mKFbpvg");



  /**
   * The param code used for queries and the attribute key "codigo" used by the accessors are
   * different strings, so a rename must keep both in step.
   */
  public static BPIParam Codigo = new BPIParam("mpEZ3kw");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam FechaEnvioOt = new BPIParam("mgBAFTg");

  /**
   * Dates use the BPI DateTime type rather than java.util or java.time types, so callers must wrap
   * values in DateTime before setting them.
   */
  public void setFechaEnvioOt(DateTime value) {
    setAttribute("fecha-envio-ot", value);
  }

  public DateTime getFechaEnvioOt() {
    return (DateTime)this.getAttribute("fecha-envio-ot");
  }

  public static BPIParam FechaRecepcionPt = new BPIParam("muvwN1A");

  public void setFechaRecepcionPt(DateTime value) {
    setAttribute("fecha-recepcion-pt", value);
  }

  public DateTime getFechaRecepcionPt() {
    return (DateTime)this.getAttribute("fecha-recepcion-pt");
  }

  public static BPIParam FechaFinLimite = new BPIParam("m3R_r6A");

  public void setFechaFinLimite(DateTime value) {
    setAttribute("fecha-fin-limite", value);
  }

  public DateTime getFechaFinLimite() {
    return (DateTime)this.getAttribute("fecha-fin-limite");
  }

  public static BPIParam FechaFinReal = new BPIParam("mrRl9Xw");

  public void setFechaFinReal(DateTime value) {
    setAttribute("fecha-fin-real", value);
  }

  public DateTime getFechaFinReal() {
    return (DateTime)this.getAttribute("fecha-fin-real");
  }

  public static BPIParam Trabajador = new BPIParam("mmtKgjg");

  public void setTrabajador(String value) {
    setAttribute("trabajador", value);
  }

  public String getTrabajador() {
    return (String)this.getAttribute("trabajador");
  }

  public static BPIParam CalculoCoste = new BPIParam("m2xj4cg");

  /**
   * Both cost fields are held as String, not as a numeric type, so any arithmetic needs the caller
   * to parse the text first.
   */
  public void setCalculoCoste(String value) {
    setAttribute("calculo-coste", value);
  }

  public String getCalculoCoste() {
    return (String)this.getAttribute("calculo-coste");
  }

  public static BPIParam CalculoCosteFacturable = new BPIParam("mkZpXlg");

  public void setCalculoCosteFacturable(String value) {
    setAttribute("calculo-coste-facturable", value);
  }

  public String getCalculoCosteFacturable() {
    return (String)this.getAttribute("calculo-coste-facturable");
  }

  public static BPIParam IdPadre = new BPIParam("m_9tUAQ");

  public void setIdPadre(String value) {
    setAttribute("id-padre", value);
  }

  public String getIdPadre() {
    return (String)this.getAttribute("id-padre");
  }

  public static BPIParam Contador = new BPIParam("mwRh49Q");

  /**
   * Fully qualified because an unqualified Number would resolve to java.lang.Number, which no
   * import overrides here. The cast in the getter must use the same qualified type.
   */
  public void setContador(org.monet.bpi.types.Number value) {
    setAttribute("contador", value);
  }

  public org.monet.bpi.types.Number getContador() {
    return (org.monet.bpi.types.Number)this.getAttribute("contador");
  }

  public static BPIParam TipoEncargo = new BPIParam("mdguXCQ");

  public void setTipoEncargo(String value) {
    setAttribute("tipo-encargo", value);
  }

  public String getTipoEncargo() {
    return (String)this.getAttribute("tipo-encargo");
  }





}
