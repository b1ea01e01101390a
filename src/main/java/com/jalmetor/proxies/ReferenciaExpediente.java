/*
 * Typed accessors for a reference record of the expediente definition. Static BPIParam fields feed
 * query expressions, while the instance methods read and write inherited attributes by key,
 * casting on read. State and type are plain strings, but priority is a Term, so it carries a
 * thesaurus-style term value rather than free text.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

@Definition(name = "referencia.expediente")
public class ReferenciaExpediente extends BPIReferenceImpl {

  /**
   * Restricts a query to this record type by matching the "code" parameter against a fixed code.
   */
  public static BPIExpression TypeFilter = new BPIParam("code").Eq("m5LhdqQ");



  public static BPIParam Codigo = new BPIParam("mG_izCw");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam ObjetoActuacion = new BPIParam("mcBXDAw");

  public void setObjetoActuacion(String value) {
    setAttribute("objeto-actuacion", value);
  }

  public String getObjetoActuacion() {
    return (String)this.getAttribute("objeto-actuacion");
  }

  public static BPIParam FechaApertura = new BPIParam("mpywaow");

  public void setFechaApertura(DateTime value) {
    setAttribute("fecha-apertura", value);
  }

  public DateTime getFechaApertura() {
    return (DateTime)this.getAttribute("fecha-apertura");
  }

  public static BPIParam Estado = new BPIParam("mcp5jIQ");

  /**
   * Estado is free text here. Nothing in this class limits it to a set of values.
   */
  public void setEstado(String value) {
    setAttribute("estado", value);
  }

  public String getEstado() {
    return (String)this.getAttribute("estado");
  }

  public static BPIParam FechaArchivo = new BPIParam("mwoBKoQ");

  public void setFechaArchivo(DateTime value) {
    setAttribute("fecha-archivo", value);
  }

  public DateTime getFechaArchivo() {
    return (DateTime)this.getAttribute("fecha-archivo");
  }

  public static BPIParam TipoExpediente = new BPIParam("mKxwD5g");

  public void setTipoExpediente(String value) {
    setAttribute("tipo-expediente", value);
  }

  public String getTipoExpediente() {
    return (String)this.getAttribute("tipo-expediente");
  }

  public static BPIParam Prioridad = new BPIParam("meoqdtw");

  /**
   * Prioridad takes a Term object. Reading it back casts to Term, so a String stored under
   * "prioridad" by other code would fail on get.
   */
  public void setPrioridad(Term value) {
    setAttribute("prioridad", value);
  }

  public Term getPrioridad() {
    return (Term)this.getAttribute("prioridad");
  }





}
