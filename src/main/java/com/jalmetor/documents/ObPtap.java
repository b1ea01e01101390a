/*
 * Fills an observations document for a preventive work report from the preventive file it belongs
 * to. onCalculate climbs the owner chain from the document collection to the file and its record,
 * and copies the record's code. It then either copies the observation entry with the highest order
 * or, when the record's silencio note is set, writes fixed values that mark the report as
 * validated by administrative silence. The lifecycle hooks are empty.
 */
package com.jalmetor.documents;

import com.jalmetor.collections.DocumentosPo;
import com.jalmetor.containers.ExpedientePreventivo;
import com.jalmetor.forms.FichaExpedientePreventivo;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.DateTime;

@Definition(name = "ob-ptap")
public class ObPtap extends com.jalmetor.proxies.ObPtap<ObPtap.Schema> {

  @DefinitionSchema(name = "ob-ptap")
  public static class Schema extends com.jalmetor.proxies.ObPtap.Schema {

    @Override
    public void onCalculate(ObPtap scope) {
      DateTime fecha=new DateTime("dd/MM/yyyy HH:mm");
      // Both casts assume this document sits in a DocumentosPo collection owned by an
      // ExpedientePreventivo; any other owner throws ClassCastException.
      DocumentosPo owner=(DocumentosPo)scope.getOwner();
      ExpedientePreventivo expediente=(ExpedientePreventivo)owner.getOwner();
      FichaExpedientePreventivo<?> fichaExpediente=(FichaExpedientePreventivo<?>)expediente.getFichaExpedientePreventivo();
      int observacionMayor=-1;
      boolean mayor=false;
      boolean silencio=Boolean.valueOf(fichaExpediente.getNote("silencio"));

      setCodigo(fichaExpediente.getCodigo());
      // Tomamos la observacion de mayor orden de las observaciones del expedientePreventivo
      if (!silencio) {
        // Orders at or below 0 never raise ultima above its start of 0, so with orders 1, 3 and 2
        // it ends at 3. A non-numeric order makes parseInt throw.
        int ultima = 0;
        for (com.jalmetor.proxies.FichaExpedientePreventivo.SeccionObservaciones observaciones : fichaExpediente.getSeccionObservacionesField().getAllFields()) {
          int orden = Integer.parseInt(observaciones.getOrden());
          if (orden > ultima) ultima = orden;
        }
        for (com.jalmetor.proxies.FichaExpedientePreventivo.SeccionObservaciones observaciones : fichaExpediente.getSeccionObservacionesField().getAllFields()) {
          int orden = Integer.parseInt(observaciones.getOrden());
          // Every entry that matches the top order is copied, so with ties the last one iterated
          // wins. With no entries, none of the three fields is set.
          if (orden == ultima) {
            setFechaObservaciones(observaciones.getFechaObservaciones());
            setObservaciones(observaciones.getObservacionesPtap());
            setNoValidado(observaciones.getNoValidado());
          }
        }
      } else {
        label = "Observaciones al parte de trabajo preventivo "+fecha.toString()+", Ha sido validado (silencio administrativo)";
        noValidado = false;
        observaciones = "Validado por silencio administrativo";
        fechaObservaciones = new DateTime("dd/MM/yyyy HH:mm:ss");
        nombre = "Observaciones al parte de trabajo preventivo "+fechaObservaciones.toString();
        silecioAdministrativo = silencio;
      }
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
  
}
