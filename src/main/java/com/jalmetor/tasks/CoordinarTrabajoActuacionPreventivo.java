package com.jalmetor.tasks;

import com.jalmetor.catalogs.CatalogoObjetosActuacion;
import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.collections.Componentes;
import com.jalmetor.collections.DocumentosPo;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.ExpedientePreventivo;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.Ptap;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaExpedientePreventivo;
import com.jalmetor.forms.FichaInstalacion;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.forms.ValidacionPreventivo;
import com.jalmetor.proxies.CubeOperaciones;
import com.jalmetor.proxies.CubeOperaciones.Operaciones;
import com.jalmetor.proxies.CubeOperaciones.TiposDeOperacion;
import com.jalmetor.proxies.CubeOperaciones.Trabajos;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionObservaciones;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionOperaciones;
import com.jalmetor.proxies.ObPtap;
import com.jalmetor.proxies.ReferenciaExpediente;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;

import java.util.Iterator;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPIMonetLink;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPINotificationService;
import org.monet.bpi.types.Check;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

public class CoordinarTrabajoActuacionPreventivo<GenericoPtap extends Ptap, GenericoObPtap extends ObPtap> extends com.jalmetor.proxies.CoordinarTrabajoActuacionPreventivo<GenericoPtap, GenericoObPtap>
{
  public void onCreateTask()
  {
  }

  public void onAbortTask()
  {
  }

  public void onInitializeWorkMap()
  {
	// Starts the administrative silence flag as "false"; only resolving the silence lock changes
	// it to "true".
	this.setContextVariable("silencio", "false");

	// Get input node: ptap
    Ptap ptap = (Ptap) this.getInput();
    
    ArchivoExpedientes archivoExpedientes = ArchivoExpedientes.getInstance();
 
    Ptap.Schema schema = ptap.getSchema();
    
    // Obtener datos del esquema
    DateTime fecha = null;
    if ( (schema.getFechaEjecucion() != null) ) fecha = schema.getFechaEjecucion();
    String codigoExpediente = schema.getCodigo();
    String cuadrilla = "";
    // The trailing space separates the crew name from the date in the label; with no crew the
    // label keeps a double space.
    if ( schema.getCuadrilla() != null ) cuadrilla = schema.getCuadrilla().getValue() + " ";
            
    // Buscar el expediente con el código recibido
    ExpedientePreventivo expediente = null;
    Iterator<ReferenciaExpediente> listaExpedientes = archivoExpedientes.get(ReferenciaExpediente.Codigo.Eq(codigoExpediente)).iterator();    
    // Only the first file matching the code is used; if there are several with the same code, the
    // rest are ignored, and if there are none a new one is created.
    if ( listaExpedientes.hasNext() )
    {
        ReferenciaExpediente referenciaExpediente = listaExpedientes.next();
        expediente = (ExpedientePreventivo) referenciaExpediente.getReferencedNode();
    }
    
    // Si no está creado lo creo
    if ( expediente == null ) { 
        // A newly created file has no code yet; the code is written further down from the ptap
        // schema, so the lookup above will find it next time.
        expediente = (ExpedientePreventivo) ArchivoExpedientes.getInstance().addExpedientePreventivo();
    }

    // Establecer como objetivo de la tarea
    this.setTarget(expediente);

    // Establecer título de la tarea
    if ( fecha != null )
        this.setLabel("Trabajo preventivo " + codigoExpediente + " " + cuadrilla + " " + fecha);
    else
        this.setLabel("Trabajo preventivo " + codigoExpediente + " " + cuadrilla);
    // The task is saved with its target and label before the notification below, whose text uses
    // this.getLabel().
    this.save();

    // -----------------------------------------------------------------------------------------
    // Obtener ficha del expediente y colección de documentos del expediente
    FichaExpedientePreventivo<?> fichaExpediente = (FichaExpedientePreventivo<?>) expediente.getFichaExpedientePreventivo();
    DocumentosPo<?, ?> documentosPo = (DocumentosPo<?, ?>) expediente.getDocumentosPo();

    // Asignar etiqueta del parte de trabajo
    ptap.setLabel("Parte de trabajo preventivo " + (fecha != null ? fecha : ""));

    // Asignar propietario de ptap (documentos del expediente)
    ptap.setOwner(documentosPo);
    ptap.save();
    
    // Creo la notificación para todos sobre el nuevo PTAP recibido
    BPINotificationService notificationService = BPINotificationService.getInstance(); 
    notificationService.createForAll("Ha llegado una nueva tarea preventiva: " + this.getLabel(), "notificacion-preventiva.png", BPIMonetLink.forTask(this.getId()));
    
    // ---------------------------------------------
    // Actualizar ficha expediente preventivo
    // ---------------------------------------------
    
    BPIFieldMultiple<SeccionOperaciones, Void> seccionOperaciones = fichaExpediente.getSeccionOperacionesField();
    
    fichaExpediente.setCodigo(codigoExpediente);
    // The opening date is reset to now on every run, even when an existing file was found.
    fichaExpediente.setFechaApertura(new DateTime());
    
    if ( schema.getCuadrilla() != null ) {
        fichaExpediente.setCuadrilla( schema.getCuadrilla().getValue() );
    }

    // Actualizar sección de objetos de actuación y operaciones de la ficha del expediente.
    if ( schema.getObjetosActuacion() != null && schema.getObjetosActuacion().size() > 0 )
    {
    	// Limpiar datos anteriores
    	seccionOperaciones.removeAll();
    	
    	// Añadir nuevos datos
        for (com.jalmetor.proxies.Ptap.Schema.Actuacion objetos : schema.getObjetosActuacion())
        {
            SeccionOperaciones seccion =  seccionOperaciones.add();
            seccion.setObjetoActuacion(objetos.getNombre());
            seccion.setOperaciones(objetos.getOperaciones());
            seccion.setObservaciones(objetos.getObservaciones());
        }
    }
    
    fichaExpediente.save();
    
  }

  public void onTerminateWorkMap()
  {
  }
  
  protected void sendResponse(Class<GenericoObPtap> obPtapClazz)
  {
	  // Obtengo expediente preventivo asignado
	  ExpedientePreventivo expediente = (ExpedientePreventivo)this.getTarget();
	  // This relies on onInitializeWorkMap having set the target; without it getTarget is null and
	  // this cast chain fails.
	  FichaExpedientePreventivo<?> fichaPreventivo = (FichaExpedientePreventivo<?>) expediente.getFichaExpedientePreventivo();
	  
	  	// Actualizo flag de silencio administrativo
	  	fichaPreventivo.addNote("silencio", this.getContextVariable("silencio"));
	  	// The notes are saved on their own, before the rest of the form is changed and saved
	  	// further down.
	  	fichaPreventivo.saveNotes();
	    
	    // Crear el parte de trabajo de salida en los documentos del expediente
	    GenericoObPtap parteTrabajo = BPINodeService.getInstance().create(obPtapClazz, expediente.getDocumentosPo());
	    parteTrabajo.save();
	    
	    // ------------------------------------------------------
	    // Actualizar la ficha del expediente de preventivo a cerrado
	    // ------------------------------------------------------
	    
	    // Fecha de cierre, el sistema
	    fichaPreventivo.setFechaArchivo( new DateTime("dd/MM/yyyy") );
        
	    // Estado
        fichaPreventivo.setEstado(new Term("e002", "Cerrado"));
        
	    fichaPreventivo.save();
	    
	    // Establezco el parte de trabajo como nodo de salida de la tarea
	    this.setOutput(parteTrabajo);
	    this.save();
  }

  public void onAbortWorkMap()
  {
	  // Obtengo expediente preventivo asignado
	  ExpedientePreventivo expediente = (ExpedientePreventivo)this.getTarget();
	  
	  // Cancelo expediente
	  FichaExpedientePreventivo ficha = (FichaExpedientePreventivo)expediente.getFichaExpedientePreventivo();
	  
	  // Aborting marks the file as cancelled, but any ptap already attached to it stays in its
	  // documents.
	  Term code = new Term("e004", "Cancelado");
	  ficha.setEstado(code);
	  
	  ficha.save();
  }

  @Override
  public void onArriveWorkPlace(WorkStop workStopCode, WorkPlace workPlaceCode)
  {
  }

  @Override
  public void onArriveWorkPlaceByException(WorkPlace workPlaceCode)
  {
  }

  @Override
  public void onLeaveWorkPlace(WorkPlace workPlaceCode)
  {
  }

  @Override
  public void onStartWorkLine(WorkLine workLineCode)
  {
  }

  @Override
  public void onTakeWorkStop(WorkStop workStopCode)
  {
  }

  @Override
  public void onSolveLock(Lock lockType, BPILock lock, WorkLine workLineCode)
  {
	  switch(lockType) {
      case LockValidando:
	      
	      // Obtener formulario de validación de calidad
          ValidacionPreventivo form = (ValidacionPreventivo) ((BPILockForm)lock).getForm();  
          
          // Resolver en validación de calidad
          onSolveDecision(form);
          
          break;
      case LockContinuarSilencioAdministrativo:
          // Establecer flag de silencio administrativo
          this.setContextVariable("silencio", "true");
          
          // En caso de silencio administrativo el operador de calidad no hace nada, para salir establecemos el workstop
          lock.setResultCode(WorkStop.StopSilencioAdministrativo);
          
          // Saltar a resolver en validación de calidad pero no habrá formulario
          onSolveDecision(null);
          
          break;
      default:
          break;
      }
  }

  
  // Cliente de calidad establece si el expediente es validado o no en la organización. 
  private void onSolveDecision(ValidacionPreventivo form)
  {
      // Fecha actual para la sección de observaciones
      DateTime fecha = new DateTime("dd/MM/yyyy");
          
      // Obtengo expediente preventivo asignado
      ExpedientePreventivo expediente = (ExpedientePreventivo)this.getTarget();
      
      // Obtener ficha de expediente preventivo
      FichaExpedientePreventivo<?> fichaExpediente = (FichaExpedientePreventivo<?>) expediente.getFichaExpedientePreventivo();
      
      // Campo múltiple de observaciones
      BPIFieldMultiple<SeccionObservaciones, Void> campoMultipleObservaciones = fichaExpediente.getSeccionObservacionesField();
      
      // Obtener el número de orden más alto de la sección de observaciones
      int mayor = 0;
      // The next orden is one more than the highest existing value, not the entry count, so gaps
      // stay and duplicates never arise from here; for existing ordenes 1, 2 and 5 the new entry
      // gets 6.
      for(SeccionObservaciones seccion : campoMultipleObservaciones.getAllFields())
      {
    	  int orden  = Integer.parseInt(seccion.getOrden());
          
          if (orden > mayor) mayor = orden;
      }
      
      // A null form means the lock was resolved by administrative silence, so the entry is written
      // as validated with a fixed observation text instead of form data.
      if ( form != null )
      {
          // Añado nuevo campo de la sección de observaciones 
          SeccionObservaciones seccion = campoMultipleObservaciones.add();
          
          // Incremento número de orden
          mayor++;
          
          // Asigno orden, validación y observaciones
          seccion.setOrden(String.valueOf(mayor));
          seccion.setNoValidado(form.getNoValidado());
          seccion.setObservacionesPtap(form.getObservacionesPtap());
          seccion.setFechaObservaciones(fecha);
      }
      else
      {
          // Añado nuevo campo de la sección de observaciones 
          SeccionObservaciones seccion = campoMultipleObservaciones.add();
          
          // Incremento número de orden
          mayor++;
          
          // Asigno orden, validación y observaciones
          seccion.setOrden(String.valueOf(mayor));
          seccion.setNoValidado(false);
          seccion.setObservacionesPtap("Validado por silencio administrativo");
          seccion.setFechaObservaciones(fecha);
      }
      
      // Grabar valores de sección de observaciones
      fichaExpediente.save();
  }

  @Override
  public void onServiceLockCreated(ServiceLock lockType, BPILockService lock, BPIBaseNode<?> document)
  {
  }

  @Override
  public void onFormLockCreated(FormLock lockType, BPILockForm lock, BPIBaseNode<?> form)
  {
      BPINotificationService notificationService = BPINotificationService.getInstance();
  }

  @Override
  public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones cube) {
  }

  @Override
  public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones cube) {
    
    // Obtener la ficha del expediente preventivo
    ExpedientePreventivo expediente = (ExpedientePreventivo)this.getTarget();
    // Facts can only be built when a target file and its form exist; otherwise no facts are added.
    if ( expediente == null ) return;
    
    FichaExpedientePreventivo<?> ficha = (FichaExpedientePreventivo<?>) expediente.getFichaExpedientePreventivo();
    if ( ficha == null) return;
    
    // Si el formulario de validación al final tiene la opción ¿Valores de campo correctos? = no, no creo hechos
    String noValue = "No asignado";
   
    // Obtener el parte de trabajo
    Ptap ptap = (Ptap)this.getInput();
    
    // Obtener sección de observaciones del expediente
    BPIFieldMultiple<SeccionObservaciones, Void> fieldMultiple = ficha.getSeccionObservacionesField();
    Iterable<SeccionObservaciones> seccionesObservaciones = fieldMultiple.getAllFields();
    
    // Recorrer secciones y obtener la última observación (que tiene el número de orden más alto)
    int ultimo = -1;
    // Starts at -1 so even an entry with orden 0 is taken as the latest; if there are no
    // observations, noValidado stays false and facts are still created.
    boolean noValidado = false;
    for(SeccionObservaciones seccion : seccionesObservaciones) {
        // Any orden that is not a plain integer makes parseInt throw, and the whole fact
        // calculation fails; onSolveDecision always writes orden with String.valueOf, so that path
        // keeps it numeric.
        int v = Integer.parseInt(seccion.getOrden());
        if (ultimo < v ) { 
            ultimo = v;
            noValidado = seccion.getNoValidado();
        }    
    }
    
    // Si la última observación indica que no está validado, no se crean hechos
    if ( noValidado ) return;

    String unidadDeNegocio = 
        ptap.getSchema()!= null 
        && !ptap.getSchema().getUnidadDeNegocio().isEmpty() ? 
        ptap.getSchema().getUnidadDeNegocio().trim() : noValue;
    for (SeccionOperaciones seccion : ficha.getSeccionOperacionesField().getAllFields() )
    {
    	DateTime f = ptap.getSchema().getFechaEjecucion();
        // A ptap with no execution date takes the time the facts are calculated, as the providers do.
        DateTime fechaOperacion = f != null ? f : new DateTime();

        CubeOperaciones.UnidadesDeNegocio unidad = new CubeOperaciones.UnidadesDeNegocio();
        // The value is already non-null here, so this check only repeats the empty-value fallback.
        unidad.setNombre( unidadDeNegocio != null && !unidadDeNegocio.isEmpty() ? unidadDeNegocio : noValue );
        
        CubeOperaciones.Responsables responsable = new CubeOperaciones.Responsables();
        responsable.setNombre(
            ptap.getSchema().getCuadrilla()   != null 
            && !ptap.getSchema().getCuadrilla().getValue().isEmpty() ? 
            ptap.getSchema().getCuadrilla().getValue().trim() : noValue );
        responsable.setUnidadDeNegocio(unidad);
               
        CubeOperaciones.Instalaciones instalacion = new CubeOperaciones.Instalaciones();
        CubeOperaciones.Componentes componente = new CubeOperaciones.Componentes();
        CubeOperaciones.Barrios barrio = new CubeOperaciones.Barrios();
        CubeOperaciones.Distritos distrito = new CubeOperaciones.Distritos();
        CubeOperaciones.Proveedores proveedor = new CubeOperaciones.Proveedores();
        CubeOperaciones.Modelos modelo = new CubeOperaciones.Modelos();
        
        String objeto = null;
        if ( seccion.getObjetoActuacion() != null )
        {
            Term objetodeActuacion = seccion.getObjetoActuacion();
            objeto = seccion.getObjetoActuacion().getValue();
            
            // Buscar en el catálogo de objetos de actuación el objeto de actuación
            CatalogoObjetosActuacion catalogoObjetosActuacion = CatalogoObjetosActuacion.getInstance();
            Iterable<ReferenciaIndiceObjetoActuacion> referencias = catalogoObjetosActuacion.get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(objetodeActuacion.getCode()));
            ReferenciaIndiceObjetoActuacion referencia = null;
            BPIBaseNode<?> node = null;
            if ( referencias.iterator().hasNext() ) {
                referencia = referencias.iterator().next();
                node = referencia.getReferencedNode();
            } else {
                // No se han encontrado datos
                continue;
            }
            
            if ( node instanceof LugarActuacion )
            {
                FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();
                
                if ( fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null )
                {
                    FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();
                    instalacion.setNombre(
                        schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? 
                        schemaLActuacion.getLabel().trim() : noValue);
                    // A place of action is not a component, so the component, provider and model
                    // dimensions get the placeholder name.
                    componente.setNombre(noValue);
                    distrito.setNombre(
                        fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? 
                        fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                    barrio.setNombre(
                        fichaLugarActuacion.getBarrio() != null   && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? 
                        fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                    barrio.setDistrito(distrito);
                    proveedor.setNombre(noValue);
                    modelo.setNombre(noValue);
                    modelo.setProveedor(proveedor);
                }
            }
            else if ( node instanceof Componente )
            {
                FichaComponente fichaComponente = (FichaComponente)((Componente)node).getGenericoFichaComponente();
                proveedor.setNombre(
                    fichaComponente.getProveedorAsTerm() != null &&  !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? 
                    fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
                modelo.setNombre(
                    fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty() ? 
                    fichaComponente.getModelo().trim() : noValue );
                modelo.setProveedor(proveedor);
                
                // A component is expected to sit in a Componentes collection whose owner is the
                // object of action; a different owner makes these casts fail.
                Componentes componentes = (Componentes)((Componente)node).getOwner();
                ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?,?,?>) componentes.getOwner();
                
                if ( objetoActuacion instanceof LugarActuacion )
                {
                    FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();
                    
                    if ( fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null )
                    {
                        FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
                        instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
                        barrio.setNombre(
                            fichaLugarActuacion.getBarrio() != null   && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? 
                            fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                        distrito.setNombre(
                            fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? 
                            fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                        barrio.setDistrito(distrito);                        
                    }
                }
                else if ( objetoActuacion instanceof Instalacion )
                {
                    FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();
                    
                    // When the component belongs to an installation, the component dimension takes
                    // the name of the object of action from the file.
                    componente.setNombre(objeto);
                    
                    if ( fichaInstalacion != null && fichaInstalacion.getSchema() != null )
                    {
                        FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
                        instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
                        barrio.setNombre(
                            fichaInstalacion.getBarrio() != null   && !fichaInstalacion.getBarrio().getValue().isEmpty() ? 
                            fichaInstalacion.getBarrio().getValue().trim() : noValue);
                        distrito.setNombre(
                            fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? 
                            fichaInstalacion.getDistrito().getValue().trim() : noValue);
                        barrio.setDistrito(distrito);                        
                    }
                }
            }
            else if ( node instanceof Instalacion )
            {
                FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) node).getGenericoFichaInstalacion();
                
                if ( fichaInstalacion != null && fichaInstalacion.getSchema() != null )
                {
                    FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
                    instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
                    componente.setNombre(noValue);
                    proveedor.setNombre(noValue);
                    modelo.setNombre(noValue);
                    modelo.setProveedor(proveedor);
                    barrio.setNombre(
                        fichaInstalacion.getBarrio() != null   && !fichaInstalacion.getBarrio().getValue().isEmpty() ? 
                        fichaInstalacion.getBarrio().getValue().trim() : noValue);
                    distrito.setNombre(
                        fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? 
                        fichaInstalacion.getDistrito().getValue().trim() : noValue);
                    barrio.setDistrito(distrito);
                }
            }
        }
        // Establecer información del modelo
        componente.setModelo(modelo);
        
        // Establecer información del barrio
        instalacion.setBarrio(barrio);
        
        // Establecer información del componente
        instalacion.setComponente(componente);
         
        //------------------------------------
        // calcular tipos de trabajo

        CubeOperaciones.TiposDeTrabajo tipoDeTrabajo = new CubeOperaciones.TiposDeTrabajo();
        tipoDeTrabajo.setNombre("Trabajo preventivo");
        
        // The fact date is copied from the ptap's execution date when it has one, keeping both the
        // raw value and the formatted text.
        Date fechaFact = new Date(fechaOperacion.getValue());
        fechaFact.setFormattedValue(fechaOperacion.getFormattedValue());
        
        // One fact is added per checked operation; a section with nothing checked adds no facts,
        // but its dimension objects are still built.
        for ( Check op : seccion.getOperacionesField().getChecked().getAll() )
        {
            // dimensiones y hechos
            CubeOperaciones.Fact fact =  new CubeOperaciones.Fact();
            
            // dimensiones
            
            // Actualizar fecha
            fact.setFecha(fechaFact);
            
            // actualizar instalacion del hecho por si necesita ser modificada
            fact.setInstalacion(instalacion);
            
            // actualizar unidad de negocio del hecho por si necesita ser modificada
            fact.setUnidad(unidad);
            
            // actualizar responsable del hecho por si necesita ser modificado
            fact.setResponsable(responsable);
            
            // actualizar tipo del trabajo
            fact.setTipo(tipoDeTrabajo);
            
            // definir operación
            Operaciones operacion = new Operaciones();
            // A missing label gives an operation with a null name, not "No asignado" as other
            // dimensions do.
            operacion.setNombre( op.getLabel() != null ? op.getLabel().trim() : null );
            
            // establecer trabajo
            Trabajos trabajo = new Trabajos();
            // Each fact is named after the file's code, so every fact from this file groups under
            // one job.
            trabajo.setNombre( ficha.getCodigo() != null && !ficha.getCodigo().isEmpty() ? ficha.getCodigo().trim() : noValue );
            fact.setTrabajo(trabajo);
            
            TiposDeOperacion tipoDeOperacion = new TiposDeOperacion();
            // Utilizamos como criterio de medición si la operación es de comprobación o no basándonos en el nombre
            if ( op.getLabel() != null && op.getLabel().toLowerCase().contains("funcionamiento") )
                tipoDeOperacion.setNombre("Comprobación");
            else
                tipoDeOperacion.setNombre("Conservación");
            operacion.setTipoDeOperacion(tipoDeOperacion);
            
            fact.setOperacion(operacion);
                
            // Guardar Hecho
            cube.addFact(fact);
        }
    }
  }
}
