/*
 * Accessors for an incident reference record. Each field has a static BPIParam for queries and a
 * setter and getter keyed by a hyphenated attribute name. Type and target of action are Terms,
 * while state and origin are Strings. Three separate DateTime fields keep creation, occurrence and
 * closing times apart, and nothing here checks their order or requires the closing date to be set.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

@Definition(name = "referencia.incidencia")
public class ReferenciaIncidencia extends BPIReferenceImpl {

  /**
   * Matches the "code" parameter against this type's code so that a query returns only incident
   * records.
   */
  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mBpnmuA");



  /**
   * The identifier is stored as a String, separate from the record's own type code used in
   * TypeFilter.
   */
  public static BPIParam IdIncidencia = new BPIParam("mcfl0nA");

  public void setIdIncidencia(String value) {
    setAttribute("id-incidencia", value);
  }

  public String getIdIncidencia() {
    return (String)this.getAttribute("id-incidencia");
  }

  public static BPIParam FechaCreacion = new BPIParam("mIS2nuA");

  public void setFechaCreacion(DateTime value) {
    setAttribute("fecha-creacion", value);
  }

  public DateTime getFechaCreacion() {
    return (DateTime)this.getAttribute("fecha-creacion");
  }

  public static BPIParam TipoIncidencia = new BPIParam("mSz_hVg");

  public void setTipoIncidencia(Term value) {
    setAttribute("tipo-incidencia", value);
  }

  public Term getTipoIncidencia() {
    return (Term)this.getAttribute("tipo-incidencia");
  }

  public static BPIParam Descripcion = new BPIParam("mlH7y1A");

  public void setDescripcion(String value) {
    setAttribute("descripcion", value);
  }

  public String getDescripcion() {
    return (String)this.getAttribute("descripcion");
  }

  public static BPIParam ObjetoActuacion = new BPIParam("mNxgKjg");

  /**
   * Here the target of action is a Term, whereas ReferenciaExpediente stores a field of the same
   * name as a String. Values do not carry over between the two without conversion.
   */
  public void setObjetoActuacion(Term value) {
    setAttribute("objeto-actuacion", value);
  }

  public Term getObjetoActuacion() {
    return (Term)this.getAttribute("objeto-actuacion");
  }

  public static BPIParam Estado = new BPIParam("m_Doi4Q");

  /**
   * Estado is plain text, and no transition between values is enforced by these accessors.
   */
  public void setEstado(String value) {
    setAttribute("estado", value);
  }

  public String getEstado() {
    return (String)this.getAttribute("estado");
  }

  public static BPIParam Origen = new BPIParam("mQSDejg");

  public void setOrigen(String value) {
    setAttribute("origen", value);
  }

  public String getOrigen() {
    return (String)this.getAttribute("origen");
  }

  public static BPIParam FechaIncidencia = new BPIParam("m4_WtQg");

  public void setFechaIncidencia(DateTime value) {
    setAttribute("fecha-incidencia", value);
  }

  public DateTime getFechaIncidencia() {
    return (DateTime)this.getAttribute("fecha-incidencia");
  }

  public static BPIParam FechaCierre = new BPIParam("mkk5gba");

  public void setFechaCierre(DateTime value) {
    setAttribute("fecha-cierre", value);
  }

  public DateTime getFechaCierre() {
    return (DateTime)this.getAttribute("fecha-cierre");
  }





}
