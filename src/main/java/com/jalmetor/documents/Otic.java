/*
 * Builds an incident work order document from its order record and from the incident that the
 * enclosing corrective file links to. onCalculate follows the owners from the order record through
 * the order, the order collection and the corrective file to the file's record. It copies the
 * order's code, priority, dates and notes, then the incident's id, origin, date, type and
 * description. Finally it keeps the first incident picture as the main one and pairs the rest into
 * annex rows, and copies the incident's attachments. The lifecycle hooks are empty.
 */
package com.jalmetor.documents;

import com.jalmetor.collections.EncargosCorrectivos;
import com.jalmetor.containers.EncargoCi;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.forms.FichaEncargoCi;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;

import java.util.ArrayList;
import java.util.HashMap;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Picture;

@Definition(name = "otic")
public class Otic extends com.jalmetor.proxies.Otic<Otic.Schema> {

    @DefinitionSchema(name = "otic")
    public static class Schema extends com.jalmetor.proxies.Otic.Schema {

        @Override
        public void onCalculate(Otic scope) {
            FichaEncargoCi fichaEncargoCi = scope.getOwner();
            EncargoCi encargoCi = fichaEncargoCi.getOwner();
            EncargosCorrectivos encargos=encargoCi.getOwner();
            ExpedienteCorrectivo expediente = encargos.getOwner();
            FichaExpedienteCorrectivo expedienteInfo = (FichaExpedienteCorrectivo) expediente.getFichaExpedienteCorrectivo();
            // The linked node is cast to Incidencia, so a link to any other kind of node throws
            // ClassCastException.
            Incidencia incidencia = (Incidencia) expedienteInfo.getEnlaceIncidenciaField().getNode();

            codigo = fichaEncargoCi.getCodigo();
            objetoActuacion = incidencia.getObjetoActuacionAsTerm();
            prioridad = fichaEncargoCi.getPrioridad();
            fechaInicio = fichaEncargoCi.getFechaInicio();
            fechaFinLimite = fichaEncargoCi.getFechaFinLimite();
            observaciones = fichaEncargoCi.getObservaciones();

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
				// Only the first picture becomes imagenIncidencia. Every later one is stored under
				// the next key from 1 upward, so the map keys are contiguous.
				if (primera) {
					imagenIncidencia = imagen;
					primera=false;
				}
				else {
					pos++;
					imagenes.put(pos, imagen);
				}
            }
            // Rebuilding the list on every calculation prevents earlier annex rows from surviving
            // into the new result.
            anexo = new ArrayList<>();
            // Imagenes del anexo agrupadas de dos en dos
            for(i=1;i<=imagenes.size();i=i+2) {
            	// Because the keys are contiguous, each odd index up to the size starts a row. For
            	// example, 4 annex pictures give rows (1,2) and (3,4), while 3 give (1,2) and (3)
            	// alone.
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
