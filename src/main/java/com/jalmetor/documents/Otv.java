/*
 * Builds an order document for this order type from the order record and from the incident linked
 * to the enclosing corrective file. onCalculate follows the owners from the order record through
 * the order, the order collection and the corrective file up to the file's record. It copies the
 * order's code, priority, dates and notes and the incident's id, origin, date, type and
 * description. It then keeps the first incident picture as the main one and groups the rest two
 * per annex row, and copies the incident's attachments. The lifecycle hooks are empty.
 */
package com.jalmetor.documents;

import com.jalmetor.collections.EncargosCorrectivos;
import com.jalmetor.containers.EncargoV;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.forms.FichaEncargoV;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;

import java.util.ArrayList;
import java.util.HashMap;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Picture;

@Definition(name = "otv")
public class Otv extends com.jalmetor.proxies.Otv<Otv.Schema> {

    @DefinitionSchema(name = "otv")
    public static class Schema extends com.jalmetor.proxies.Otv.Schema {

        @Override
        public void onCalculate(Otv scope) {
            FichaEncargoV fichaEncargoV = scope.getOwner();
            EncargoV encargoV = fichaEncargoV.getOwner();
            EncargosCorrectivos encargos=encargoV.getOwner();
            ExpedienteCorrectivo expediente = encargos.getOwner();
            FichaExpedienteCorrectivo expedienteInfo = (FichaExpedienteCorrectivo) expediente.getFichaExpedienteCorrectivo();
            // The linked node is cast to Incidencia, so a link to any other node type throws
            // ClassCastException.
            Incidencia incidencia = (Incidencia) expedienteInfo.getEnlaceIncidenciaField().getNode();

            codigo = fichaEncargoV.getCodigo();
            objetoActuacion = incidencia.getObjetoActuacionAsTerm();
            prioridad = fichaEncargoV.getPrioridad();
            fechaInicio = fichaEncargoV.getFechaInicio();
            fechaFinLimite = fichaEncargoV.getFechaFinLimite();
            observaciones = fichaEncargoV.getObservaciones();

            idIncidencia = incidencia.getIdIncidencia();
            origen = incidencia.getOrigen();
            fechaIncidencia = incidencia.getFechaIncidencia();
            tipoIncidencia = incidencia.getTipoIncidencia();
            descripcion = incidencia.getDescripcion();
            int i = 0;
            boolean primera=true;
            int pos=0;
            // La primera imagen es la principal; el resto va al anexo
            HashMap<Integer,Picture> imagenes=new HashMap<>();
            for(Picture imagen : incidencia.getImagenIncidenciaField().getAll())
            {
				// The first picture becomes the main one. The others get keys 1, 2, 3 and so on in
				// iteration order, and when there are no pictures imagenIncidencia stays
				// unassigned.
				if (primera) {
					imagenIncidencia = imagen;
					primera=false;
				}
				else {
					pos++;
					imagenes.put(pos, imagen);
				}
            }
            // A new list is built on each calculation so that annex rows from an earlier run do
            // not remain.
            anexo = new ArrayList<>();
            // Imagenes del anexo agrupadas de dos en dos
            for(i=1;i<=imagenes.size();i=i+2) {
				// Rows start at odd keys. For example, 2 annex pictures give one full row (1,2),
				// and 5 give (1,2), (3,4) and (5) with an empty second slot.
				if (imagenes.containsKey(i)) {
					Imagenes imagen = new Imagenes();
					imagen.setImagen1(imagenes.get(i));
					if (imagenes.containsKey(i + 1)) imagen.setImagen2(imagenes.get(i + 1));
					anexo.add(imagen);
				}
            }
            adjuntosIncidencia = incidencia.getAdjuntosIncidenciaField().getAll();
        }
    }

    @Override
    public void onCreated() {}

    @Override
    public void onOpened() {}

    @Override
    public void onClosed() {}

    @Override
    public void onSaving() {}

    @Override
    public void onSaved() {}

    @Override
    public void onRemoved() {}


}
