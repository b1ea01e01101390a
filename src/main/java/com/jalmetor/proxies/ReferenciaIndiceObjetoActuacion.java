/*
 * Accessors for an index entry of target-of-action records with a code, a name and a parent id,
 * all stored as Strings. Static params serve query building, and the getters cast stored
 * attributes back to String.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name = "referencia.indice-objeto-actuacion")
public class ReferenciaIndiceObjetoActuacion extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mhjgflw");



  public static BPIParam Codigo = new BPIParam("mqohvyw");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  /**
   * The attribute key keeps its underscore, unlike the hyphenated keys elsewhere. Both setter and
   * getter must use "nombre_dummys" exactly, or they would address different attributes.
   */
  public static BPIParam Nombre_dummys = new BPIParam("mco2m9q");

  public void setNombre_dummys(String value) {
    setAttribute("nombre_dummys", value);
  }

  public String getNombre_dummys() {
    return (String)this.getAttribute("nombre_dummys");
  }

  public static BPIParam IdPadre = new BPIParam("mljft9g");

  public void setIdPadre(String value) {
    setAttribute("id-padre", value);
  }

  public String getIdPadre() {
    return (String)this.getAttribute("id-padre");
  }





}
