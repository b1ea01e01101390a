/*
 * Runs the corrective-work workflow for one incidencia. The task's input is an Incidencia, and its
 * target is the ExpedienteCorrectivo created in onCreateTask. As the work map reaches places, the
 * incidencia and expediente states are updated together. When one of the three configuring work
 * lines starts, an encargo of that kind is added to the expediente, and its ficha id is kept in
 * the context variable idInformacionEncargo, which every later lock handler reads to find that
 * ficha. The execution and verification handlers also store their report ids in the ptac and ptv
 * variables, from which onTerminateWorkMap builds the closing Ri; two cube callbacks turn the
 * incidencia into an analytics fact at start and at finish.
 */
package com.jalmetor.tasks;

import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.collections.Componentes;
import com.jalmetor.collections.EncargosCorrectivos;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.EncargoCi;
import com.jalmetor.containers.EncargoCo;
import com.jalmetor.containers.EncargoV;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.Ptac;
import com.jalmetor.documents.Ptic;
import com.jalmetor.documents.Ptv;
import com.jalmetor.documents.Ri;
import com.jalmetor.forms.ConfiguracionEncargo;
import com.jalmetor.forms.ConfiguracionExpediente;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaEncargoCi;
import com.jalmetor.forms.FichaEncargoCo;
import com.jalmetor.forms.FichaEncargoV;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.FichaInstalacion;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.forms.Incidencia;
import com.jalmetor.proxies.CubeIncidencias;
import com.jalmetor.proxies.Encargo;
import com.jalmetor.proxies.FichaEncargo;
import com.jalmetor.proxies.ReferenciaEncargo;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPIMonetLink;
import org.monet.bpi.BPINodeDocument;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPINotificationService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

/**
 * Every handler below casts getTarget() to ExpedienteCorrectivo and getInput() to Incidencia, so
 * the task's target and input must keep those types.
 */
@Definition(name = "coordinar-trabajo-correctivo")
public class CoordinarTrabajoCorrectivo extends com.jalmetor.proxies.CoordinarTrabajoCorrectivo {

  /**
   * Every other handler reaches the expediente through getTarget(), so the target set here is what
   * the rest of the class depends on; saving keeps that link with the task.
   */
  public void onCreateTask() {
    ExpedienteCorrectivo expediente = ArchivoExpedientes.getInstance().addExpedienteCorrectivo();
    this.setTarget(expediente);
    this.save();
  }

  /**
   * Nothing is undone on abort, so the expediente added to the archive in onCreateTask stays
   * there.
   */
  public void onAbortTask() {
  }

  /**
   * Sends the work map to an exceptional place when the incidencia needs no corrective work, and
   * otherwise lets it start normally.
   */
  public void onInitializeWorkMap() {

    Incidencia incidencia = (Incidencia) getInput();

    // Throw exception if incidencia is cerrado
    if (incidencia.getNote("cerrar") != null) {
      // A cerrar note takes precedence over the corregida flag, and the return keeps a closed
      // incidencia from also throwing Corregido.
      this.throwException(WorkPlace.Cerrado);
      return;
    }

    // Throw exception if incidencia is corregido
    Boolean corregida = incidencia.getCorregida();
    // Reached only when there is no cerrar note; a corregida incidencia jumps to the Corregido
    // place, whose states are listed in onArriveWorkPlace.
    if (corregida)
      this.throwException(WorkPlace.Corregido);
  }

  /**
   * Closes a work map that ended normally: it stamps the closing date, builds the Ri, marks the
   * incidencia Cerrada with the Ri linked as a note, and marks the expediente Cerrado with an
   * archive date.
   */
  public void onTerminateWorkMap() {

    Incidencia incidencia = (Incidencia) getInput();
    incidencia.setFechaCierre(new DateTime("dd/MM/yyyy"));

    // Create RI from PTAC, PTV or expediente data
    Ri respuesta = null;
    // The report used for the Ri is chosen in order. A Ptac id left by onSolveLockEjecutando comes
    // first, then a Ptv id left by onSolveLockVerificando, and the expediente ficha is used only
    // when neither variable exists. For example, a flow that was verified and then executed has
    // both variables, and the Ri is built from the Ptac.
    String id = this.getContextVariable("ptac");
    if (id != null) {
      if (!id.isEmpty()) {
        Ptac documento = (Ptac) BPINodeService.getInstance().get(id);
        respuesta = BPINodeService.getInstance().create(Ri.class, documento);
      }
    } else {
      id = this.getContextVariable("ptv");
      if (id != null) {
        Ptv documento = (Ptv) BPINodeService.getInstance().get(id);
        respuesta = BPINodeService.getInstance().create(Ri.class, documento);
      } else {
        ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
        FichaExpedienteCorrectivo fichaExpediente = (FichaExpedienteCorrectivo) expediente
            .getFichaExpedienteCorrectivo();
        respuesta = BPINodeService.getInstance().create(Ri.class, fichaExpediente);
      }
    }

    // Update Incident with CERRADA status and link the RI
    Term estadoIncidencia = new Term("e010", "Cerrada");
    incidencia.setEstado(estadoIncidencia);
    incidencia.save();
    // The note is added after the incidencia's own save and is stored through saveNotes; key ri
    // holds the id of the Ri node.
    incidencia.addNote("ri", respuesta.toLink().getId());
    incidencia.saveNotes();

    Term estadoExpediente = new Term("cerrado", "Cerrado");

    // Update expediente with CERRADO status and set Fecha archivo
    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    FichaExpedienteCorrectivo fichaExpediente = (FichaExpedienteCorrectivo) expediente.getFichaExpedienteCorrectivo();
    fichaExpediente.setEstado(estadoExpediente);
    fichaExpediente.setFechaArchivo(new DateTime());
    fichaExpediente.save();
  }

  /**
   * Cancels both records when the work map is aborted. Unlike onTerminateWorkMap, the Ri is always
   * built from the expediente ficha, even if a Ptac or Ptv was received.
   */
  public void onAbortWorkMap() {
    Incidencia incidencia = (Incidencia) getInput();
    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    FichaExpedienteCorrectivo fichaExpediente = (FichaExpedienteCorrectivo) expediente.getFichaExpedienteCorrectivo();

    Term estadoIncidencia = null;
    Term estadoExpediente = null;
    DateTime fechaArchivo = null;

    estadoIncidencia = new Term("e009", "Cancelada");
    estadoExpediente = new Term("cancelado", "Cancelado");
    // One DateTime instance serves as both the expediente archive date and the incidencia closing
    // date, so both records carry the same instant.
    fechaArchivo = new DateTime();

    fichaExpediente.setEstado(estadoExpediente);
    if (fechaArchivo != null) {
      fichaExpediente.setFechaArchivo(fechaArchivo);
    }
    fichaExpediente.save();

    // Update Incident with CANCELADA status and set closing date
    incidencia.setFechaCierre(fechaArchivo);
    incidencia.setEstado(estadoIncidencia);
    incidencia.save();
    // Create RI
    Ri respuesta = BPINodeService.getInstance().create(Ri.class, fichaExpediente);
    incidencia.addNote("ri", respuesta.toLink().getId());
    incidencia.saveNotes();
    incidencia.save();
  }

  @Override
  public void onArriveWorkPlace(WorkStop workStopCode, WorkPlace workPlaceCode) {

    // The null check comes before the switch, because a switch on a null enum throws a
    // NullPointerException.
    if (workPlaceCode == null)
      return;

    Term estadoIncidencia = null;
    Term estadoExpediente = null;
    DateTime fechaArchivo = null;

    switch (workPlaceCode) {

    case PeticionVerificacion:
      estadoIncidencia = new Term("e002", "Verificando");
      estadoExpediente = new Term("pendienteVerificacion", "Pendiente de verificación");
      break;

    // The configuration places move only the incidencia; the expediente keeps whatever state it
    // already had.
    case ConfiguracionOperacion:
      estadoIncidencia = new Term("e002", "Verificada");
      break;

    case PeticionOperacion:
      estadoIncidencia = new Term("e006", "Corrigiendo");
      estadoExpediente = new Term("pendienteOperacion", "Pendiente de operación");
      break;

    case ConfiguracionInspeccion:
      estadoIncidencia = new Term("e005", "Corregida");
      break;

    case PeticionInspeccion:
      estadoIncidencia = new Term("e008", "Inspeccionando");
      estadoExpediente = new Term("pendienteInspeccion", "Pendiente de inspección");
      break;

    case Corregido:
      estadoIncidencia = new Term("e005", "Corregida");
      estadoExpediente = new Term("corregido", "Corregido");
      break;

    // Only Cerrado, Cancelado and Derivado stamp an archive date. Derivado closes the expediente
    // while the incidencia is marked Derivada.
    case Cerrado:
      estadoIncidencia = new Term("e010", "Cerrada");
      estadoExpediente = new Term("cerrado", "Cerrado");
      fechaArchivo = new DateTime();
      break;

    case NoProcedente:
      estadoIncidencia = new Term("e009", "Cancelada");
      estadoExpediente = new Term("noProcedente", "No procedente");
      break;

    case Cancelado:
      estadoIncidencia = new Term("e009", "Cancelada");
      estadoExpediente = new Term("cancelado", "Cancelado");
      fechaArchivo = new DateTime();
      break;

    case Derivado:
      estadoIncidencia = new Term("e004", "Derivada");
      estadoExpediente = new Term("cerrado", "Cerrado");
      fechaArchivo = new DateTime();
      break;
    }

    // Each record is saved only when its state was set, so a configuration place writes the
    // incidencia alone.
    if (estadoIncidencia != null) {
      Incidencia incidencia = (Incidencia) getInput();
      incidencia.setEstado(estadoIncidencia);
      incidencia.save();
    }

    if (estadoExpediente != null) {
      ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
      FichaExpedienteCorrectivo fichaExpediente = (FichaExpedienteCorrectivo) expediente
          .getFichaExpedienteCorrectivo();
      fichaExpediente.setEstado(estadoExpediente);
      if (fechaArchivo != null) {
        fichaExpediente.setFechaArchivo(fechaArchivo);
      }
      fichaExpediente.save();
    }
  }

  /**
   * Entering a place by exception, as thrown from onInitializeWorkMap, causes no extra work here.
   */
  @Override
  public void onArriveWorkPlaceByException(WorkPlace workPlaceCode) {
  }

  @Override
  public void onLeaveWorkPlace(WorkPlace workPlaceCode) {
  }

  /**
   * Numbers and stamps the ficha of an encargo just added to the expediente. The counter is the
   * number of references in the expediente's encargo collection whose TipoEncargo equals
   * tipoEncargo. The code joins the expediente code, the type letter, a dash and the counter:
   * expediente code EC7 with type V and counter 2 gives EC7V-2. The encargo argument only fixes
   * the generic types and is not read.
   */
  private <T extends Encargo<?, ?, ?>, U extends FichaEncargo<?, ?, ?, ?, ?>> void crearOrdenTrabajo(T encargo,
      U informacionEncargo, String tipoEncargo) {

    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    EncargosCorrectivos encargos = (EncargosCorrectivos) expediente.getEncargosCorrectivos();
    int contador = 0;
    for (ReferenciaEncargo ref : encargos.get(ReferenciaEncargo.TipoEncargo.Eq(tipoEncargo))) {
      contador = contador + 1;
    }
    String idExpediente = expediente.getFichaExpedienteCorrectivo().getCodigo();

    // String.valueOf turns a null expediente code into the text null instead of failing.
    informacionEncargo.setCodigo(new StringBuilder(String.valueOf(idExpediente)).append(tipoEncargo).append("-")
        .append(contador).toString());
    informacionEncargo.setContador(contador);
    informacionEncargo.setTipoEncargo(tipoEncargo);
    informacionEncargo.setFechaEnvioOt(new DateTime());

    // This context variable is how every later lock handler finds the ficha, so it is set before
    // any lock of this work line is solved. Starting another configuring line overwrites it, and
    // the earlier ficha is no longer reachable from the task.
    this.setContextVariable("idInformacionEncargo", informacionEncargo.toLink().getId());

    informacionEncargo.save();
    // The ficha is saved first, then the task, so the updated context variable is stored with the
    // task.
    this.save();
  }

  @Override
  public void onStartWorkLine(WorkLine workLineCode) {

    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    EncargosCorrectivos encargos = (EncargosCorrectivos) expediente.getEncargosCorrectivos();

    switch (workLineCode) {

    case ConfigurandoVerificacion: {
      EncargoV encargoV = (EncargoV) encargos.addEncargoV();
      this.crearOrdenTrabajo(encargoV, (FichaEncargoV) encargoV.getFichaEncargoV(), "V");
      break;
    }
    case ConfigurandoOperacion: {
      EncargoCo encargoCo = (EncargoCo) encargos.addEncargoCo();
      this.crearOrdenTrabajo(encargoCo, (FichaEncargoCo) encargoCo.getFichaEncargoCo(), "A");
      break;
    }

    case ConfigurandoInspeccion: {
      EncargoCi encargoCi = (EncargoCi) encargos.addEncargoCi();
      this.crearOrdenTrabajo(encargoCi, (FichaEncargoCi) encargoCi.getFichaEncargoCi(), "I");
      break;
    }
    }
  }

  @Override
  public void onTakeWorkStop(WorkStop workStopCode) {
  }

  @Override
  public void onSolveLock(Lock lockType, BPILock lock, WorkLine workLineCode) {

    switch (workLineCode) {

    case Programando:
      this.onSolveLockProgramando(lock);
      break;

    case ClasificandoIncidencia:
      this.onSolveLockClasificandoIncidencia(lock);
      break;

    case ConfigurandoVerificacion:
    case ConfigurandoOperacion:
    case ConfigurandoInspeccion:
      this.onSolveLockConfigurando(lock);
      break;

    case Verificando:
      this.onSolveLockVerificando(lock);
      break;

    case Ejecutando:
      this.onSolveLockEjecutando(lock);
      break;

    case Inspeccionando:
      this.onSolveLockInspeccionando(lock);
      break;
    }
  }

  /**
   * Handles the Ptic returned by the inspection service lock. Its resultado picks the stop code
   * and the notification, then its dates, result, image, observations, costs and operations are
   * copied into the ficha found through idInformacionEncargo. The cast to FichaEncargoCi holds
   * only while the last started configuring line was ConfigurandoInspeccion.
   */
  private void onSolveLockInspeccionando(BPILock lock) {
    BPINotificationService notificationService = BPINotificationService.getInstance();
    FichaEncargoCi fichaEncargo = (FichaEncargoCi) BPINodeService.getInstance().get(
        this.getContextVariable("idInformacionEncargo"));
    Ptic parteTrabajo = (Ptic) ((BPILockService) lock).getResponseDocument();
    Ptic.Schema schema = parteTrabajo.getSchema();
    boolean solucionada = schema.getResultado();
    String icono = null;
    String mensaje = null;

    // A true resultado continues through StopInspeccionandoCorrecto; a false one takes
    // StopInspeccionandoNoCorrecto, with its own icon and message.
    if (solucionada) {
      lock.setResultCode(WorkStop.StopInspeccionandoCorrecto);
      icono = "correctiva-inspeccion.png";
      mensaje = " ha sido inspeccionado";
    } else {
      lock.setResultCode(WorkStop.StopInspeccionandoNoCorrecto);
      icono = "correctiva-no-solucionado.png";
      mensaje = " ha sido inspeccionado. El resultado has sido negativo";
    }
    // The message is built from this task's label plus the outcome text, and it links back to this
    // task.
    notificationService.createForAll(new StringBuilder("El trabajo correctivo ").append(this.getLabel()).append(
        mensaje).toString(), icono, BPIMonetLink.forTask(this.getId()));

    fichaEncargo.setFechaInicioReal(schema.getFechaInicioReal());
    fichaEncargo.setFechaFinReal(schema.getFechaFinReal());
    fichaEncargo.setResultado(schema.getResultado());
    fichaEncargo.setImagenResultado(schema.getImagenResultado());
    fichaEncargo.setObservacionesResultado(schema.getObservacionesResultado());
    fichaEncargo.setCalculoCoste(schema.getCalculoCoste().doubleValue());
    fichaEncargo.setCalculoCosteFacturable(schema.getCalculoCosteFacturable().doubleValue());
    fichaEncargo.setFechaRecepcionPt(new DateTime());
    // Each returned operation appends one incidence section holding its object and operation. A
    // null list adds none, and sections already on the ficha are kept.
    if (schema.getOperacionesIncidencia() != null) {
      for (Ptic.Schema.OperacionCorrectiva resultadoOperacion : schema.getOperacionesIncidencia()) {
        FichaEncargo.SeccionIncidencia seccion = fichaEncargo
            .getSeccionIncidenciaField().add();
        seccion.setIncidenciaObjetoActuacion(resultadoOperacion.getObjetoActuacion());
        seccion.setIncidenciaOperacion(resultadoOperacion.getOperacion());
      }
    }
    // The ficha links to the report and becomes its owner; the single save at the end writes all
    // copied fields together.
    fichaEncargo.setPt(parteTrabajo.toLink());
    parteTrabajo.setOwner(fichaEncargo);
    fichaEncargo.save();
  }

  /**
   * Follows the inspection handler's pattern for the Ptac of the execution lock, with one
   * addition: the Ptac id is kept in the ptac context variable, which makes onTerminateWorkMap
   * build the Ri from this report.
   */
  private void onSolveLockEjecutando(BPILock lock) {
    BPINotificationService notificationService = BPINotificationService.getInstance();
    FichaEncargoCo fichaEncargo = (FichaEncargoCo) BPINodeService.getInstance().get(
        this.getContextVariable("idInformacionEncargo"));
    Ptac parteTrabajo = (Ptac) ((BPILockService) lock).getResponseDocument();
    this.setContextVariable("ptac", parteTrabajo.toLink().getId());
    Ptac.Schema schema = parteTrabajo.getSchema();
    boolean corregida = schema.getResultado();
    String icono = null;
    String mensaje = null;

    // A corrected result continues through StopEjecutandoCorregido; otherwise the lock ends with
    // StopEjecutandoNoCorregido.
    if (corregida) {
      lock.setResultCode(WorkStop.StopEjecutandoCorregido);
      icono = "correctiva-operacion.png";
      mensaje = " ha sido corregido";
    } else {
      lock.setResultCode(WorkStop.StopEjecutandoNoCorregido);
      icono = "correctiva-no-corregido.png";
      mensaje = " no ha sido corregido";
    }
    notificationService.createForAll(new StringBuilder("El trabajo correctivo ").append(this.getLabel()).append(
        mensaje).toString(), icono, BPIMonetLink.forTask(this.getId()));

    fichaEncargo.setFechaInicioReal(schema.getFechaInicioReal());
    fichaEncargo.setFechaFinReal(schema.getFechaFinReal());
    fichaEncargo.setResultado(schema.getResultado());
    fichaEncargo.setImagenResultado(schema.getImagenResultado());
    fichaEncargo.setObservacionesResultado(schema.getObservacionesResultado());
    fichaEncargo.setCalculoCoste(schema.getCalculoCoste().doubleValue());
    fichaEncargo.setCalculoCosteFacturable(schema.getCalculoCosteFacturable().doubleValue());
    fichaEncargo.setFechaRecepcionPt(new DateTime());
    if (schema.getOperacionesIncidencia() != null) {
      for (Ptac.Schema.OperacionCorrectiva resultadoOperacion : schema.getOperacionesIncidencia()) {
        FichaEncargo.SeccionIncidencia seccion = fichaEncargo
            .getSeccionIncidenciaField().add();
        seccion.setIncidenciaObjetoActuacion(resultadoOperacion.getObjetoActuacion());
        seccion.setIncidenciaOperacion(resultadoOperacion.getOperacion());
      }
    }
    fichaEncargo.setPt(parteTrabajo.toLink());
    parteTrabajo.setOwner(fichaEncargo);
    fichaEncargo.save();
  }

  /**
   * Follows the same pattern for the Ptv of the verification lock. Its id is kept in the ptv
   * context variable, which onTerminateWorkMap uses when no ptac variable exists.
   */
  private void onSolveLockVerificando(BPILock lock) {
    BPINotificationService notificationService = BPINotificationService.getInstance();
    FichaEncargoV fichaEncargo = (FichaEncargoV) BPINodeService.getInstance().get(
        this.getContextVariable("idInformacionEncargo"));
    Ptv parteTrabajo = (Ptv) ((BPILockService) lock).getResponseDocument();
    this.setContextVariable("ptv", parteTrabajo.toLink().getId());
    Ptv.Schema schema = parteTrabajo.getSchema();
    boolean verificada = schema.getResultado();
    String icono = null;
    String mensaje = null;

    // A verified result takes StopVerificandoCorregir and a failed one StopVerificandoNoProcede;
    // both notifications use the same icon.
    if (verificada) {
      lock.setResultCode(WorkStop.StopVerificandoCorregir);
      icono = "correctiva-verificacion.png";
      mensaje = " ha sido verificado";
    } else {
      lock.setResultCode(WorkStop.StopVerificandoNoProcede);
      icono = "correctiva-verificacion.png";
      mensaje = " no ha sido verificado";
    }
    notificationService.createForAll(new StringBuilder("El trabajo correctivo ").append(this.getLabel()).append(
        mensaje).toString(), icono, BPIMonetLink.forTask(this.getId()));

    fichaEncargo.setFechaInicioReal(schema.getFechaInicioReal());
    fichaEncargo.setFechaFinReal(schema.getFechaFinReal());
    fichaEncargo.setResultado(schema.getResultado());
    fichaEncargo.setImagenResultado(schema.getImagenResultado());
    fichaEncargo.setObservacionesResultado(schema.getObservacionesResultado());
    // A cost is copied only when the report carries one, so a missing value leaves the ficha's
    // earlier cost in place.
    org.monet.bpi.types.Number calculoCoste = schema.getCalculoCoste();
    if (calculoCoste != null) {
      fichaEncargo.setCalculoCoste(calculoCoste.doubleValue());
    }
    org.monet.bpi.types.Number calculoCosteFacturable = schema.getCalculoCosteFacturable();
    if (calculoCosteFacturable != null) {
      fichaEncargo.setCalculoCosteFacturable(calculoCosteFacturable.doubleValue());
    }
    fichaEncargo.setFechaRecepcionPt(new DateTime());
    for (Ptv.Schema.OperacionCorrectiva resultadoOperacion : parteTrabajo.getSchema()
        .getOperacionesIncidencia()) {
      FichaEncargo.SeccionIncidencia seccion = fichaEncargo
          .getSeccionIncidenciaField().add();
      seccion.setIncidenciaObjetoActuacion(resultadoOperacion.getObjetoActuacion());
      seccion.setIncidenciaOperacion(resultadoOperacion.getOperacion());
    }
    fichaEncargo.setPt(parteTrabajo.toLink());
    parteTrabajo.setOwner(fichaEncargo);
    fichaEncargo.save();
  }

  /**
   * Copies start date, deadline, observations and priority from the configuration form into
   * whichever encargo ficha the current configuring line created. The form was prefilled with
   * these values in onFormLockCreated.
   */
  private void onSolveLockConfigurando(BPILock lock) {
    ConfiguracionEncargo form = (ConfiguracionEncargo) ((BPILockForm) lock).getForm();
    FichaEncargo<?, ?, ?, ?, ?> fichaEncargo = (FichaEncargo<?, ?, ?, ?, ?>) BPINodeService.getInstance().get(
        this.getContextVariable("idInformacionEncargo"));
    fichaEncargo.setFechaInicio(form.getFechaInicio());
    fichaEncargo.setFechaFinLimite(form.getFechaFinLimite());
    fichaEncargo.setObservaciones(form.getObservaciones());
    fichaEncargo.setPrioridad(form.getPrioridad());
    fichaEncargo.save();
  }

  /**
   * Picks the classification exit from the incidencia state, the urgent flag and the expediente
   * state. The checks run in order and the first match wins. Example: an urgent incidencia whose
   * state is Derivada gets StopClasificandoIncidenciaVerificada, because urgency is tested before
   * the Derivada rule, while a non-urgent Derivada one is cancelled. When no rule matches, no
   * result code is set.
   */
  private void onSolveLockClasificandoIncidencia(BPILock lock) {

    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    Incidencia incidencia = (Incidencia) this.getInput();
    Boolean urgente = incidencia.getUrgente();
    FichaExpedienteCorrectivo informacionExpediente = (FichaExpedienteCorrectivo) expediente
        .getFichaExpedienteCorrectivo();
    // The expediente is tested by its term code, while the incidencia is tested by the text of its
    // state value.
    String estadoCode = informacionExpediente.getEstado().getCode();
    String estadoIncidencia = incidencia.getEstado().getValue();

    if (estadoIncidencia.equals("Corregida")) {

      lock.setResultCode(WorkStop.StopClasificandoIncidenciaCorregida);

    } else if (urgente) {

      lock.setResultCode(WorkStop.StopClasificandoIncidenciaVerificada);

    } else if (estadoIncidencia.equals("Verificada")) {

      lock.setResultCode(WorkStop.StopClasificandoIncidenciaVerificada);

    } else if (estadoIncidencia.equals("Derivada") || estadoCode.equals("cancelado") || estadoCode.equals("cerrado")) {

      lock.setResultCode(WorkStop.StopClasificandoIncidenciaCancelada);

    } else if (estadoIncidencia.equals("Notificada")) {

      lock.setResultCode(WorkStop.StopClasificandoIncidenciaNueva);
    }
  }

  /**
   * Only the priority from the programming form is kept on the expediente ficha; onFormLockCreated
   * later copies it into each encargo configuration form.
   */
  private void onSolveLockProgramando(BPILock lock) {
    ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
    FichaExpedienteCorrectivo informacionExpediente = (FichaExpedienteCorrectivo) expediente
        .getFichaExpedienteCorrectivo();
    ConfiguracionExpediente form = (ConfiguracionExpediente) ((BPILockForm) lock).getForm();

    informacionExpediente.setPrioridad(form.getPrioridad());
    informacionExpediente.save();
  }

  @Override
  public void onServiceLockCreated(ServiceLock lockType, BPILockService lock, BPIBaseNode<?> document) {

    switch (lockType) {
    case LockVerificando:
    case LockEjecutando:
    case LockInspeccionando:
      FichaEncargo<?, ?, ?, ?, ?> informacionEncargo = (FichaEncargo<?, ?, ?, ?, ?>) BPINodeService.getInstance()
          .get(this.getContextVariable("idInformacionEncargo"));
      if (informacionEncargo instanceof FichaEncargoCi) {
        ((FichaEncargoCi) informacionEncargo).setOt(document.toLink());
      } else if (informacionEncargo instanceof FichaEncargoCo) {
        ((FichaEncargoCo) informacionEncargo).setOt(document.toLink());
      } else if (informacionEncargo instanceof FichaEncargoV) {
        ((FichaEncargoV) informacionEncargo).setOt(document.toLink());
      }
      informacionEncargo.save();
      ((BPINodeDocument) document).setOwner(informacionEncargo);
      break;
    }
  }

  @Override
  public void onFormLockCreated(FormLock lockType, BPILockForm lock, BPIBaseNode<?> form) {

    switch (lockType) {
    case LockConfigurandoVerificacion:
    case LockConfigurandoOperacion:
    case LockConfigurandoInspeccion:
      ExpedienteCorrectivo expediente = (ExpedienteCorrectivo) this.getTarget();
      Term prioridad = expediente.getFichaExpedienteCorrectivo().getPrioridad();
      ((ConfiguracionEncargo) form).setPrioridad(prioridad);

      DateTime fechaInicial = new DateTime();
      DateTime fechaFinal = new DateTime();

      // The code p001 adds 2 days, p002 adds 7 and p003 adds 15; a null or other priority leaves
      // the deadline at the moment of creation. Example: a form created on a Monday with p002 gets
      // the following Monday as its deadline.
      if (prioridad != null) {
        if (prioridad.getCode().equals("p001")) {
          fechaFinal = fechaFinal.plusDays(2);
        }
        if (prioridad.getCode().equals("p002")) {
          fechaFinal = fechaFinal.plusDays(7);
        }
        if (prioridad.getCode().equals("p003")) {
          fechaFinal = fechaFinal.plusDays(15);
        }
      }
      ((ConfiguracionEncargo) form).setFechaInicio(fechaInicial);
      ((ConfiguracionEncargo) form).setFechaFinLimite(fechaFinal);
      form.save();
      break;
    }
  }

  @Override
  public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) {
    // Input incidencia
    Incidencia incidencia = (Incidencia) getInput();

    // Create fact and set data
    CubeIncidencias.Fact fact = new CubeIncidencias.Fact();
    Incidencia.Schema schemaIncidencia = incidencia.getSchema();

    if (schemaIncidencia == null)
      return;

    String noValue = "No asignado";

    // Estado
    CubeIncidencias.Estados estado = new CubeIncidencias.Estados();
    // Dimension names are trimmed so that surrounding spaces do not split one value into two cube
    // members.
    estado.setNombre(
        schemaIncidencia.getEstado() != null ? schemaIncidencia.getEstado().getValue().trim() : "Notificada");

    fact.setEstado(estado);

    // FechaDeIncidencia
    Date fechaDeIncidencia = new Date();
    if (schemaIncidencia.getFechaCreacion() != null) {
      fechaDeIncidencia.setValue(schemaIncidencia.getFechaCreacion().getValue());
    }
    fact.setFechaDeIncidencia(fechaDeIncidencia);

    // IdsIncidencia
    CubeIncidencias.IdsIncidencia id = new CubeIncidencias.IdsIncidencia();
    id.setNombre(schemaIncidencia.getIdIncidencia().trim());
    fact.setIdIncidencia(id);

    // Instalacion
    CubeIncidencias.Instalaciones instalacion = new CubeIncidencias.Instalaciones();
    CubeIncidencias.Componentes componente = new CubeIncidencias.Componentes();
    String objeto = null;
    // The instalacion dimension is filled only when an objeto de actuación is set. Its term code
    // is looked up as a node id, and the node's kind decides where the location data comes from.
    if (schemaIncidencia.getObjetoActuacion() != null) {
      Term objetodeActuacion = schemaIncidencia.getObjetoActuacion();
      objeto = schemaIncidencia.getObjetoActuacion().getValue();
      if (objeto == null) {
        objeto = "Sin objeto de actuación";
      }

      BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());
      CubeIncidencias.Barrios barrio = new CubeIncidencias.Barrios();
      CubeIncidencias.Distritos distrito = new CubeIncidencias.Distritos();
      CubeIncidencias.Proveedores proveedor = new CubeIncidencias.Proveedores();
      CubeIncidencias.Modelos modelo = new CubeIncidencias.Modelos();
      // A LugarActuacion is the location itself, so the component, provider and model names are No
      // asignado.
      if (node instanceof LugarActuacion) {

        FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node)
            .getFichaLugarActuacion();
        if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
          FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();
          instalacion
              .setNombre(schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion
                  .getLabel().trim() : noValue);

          componente.setNombre(noValue);
          distrito.setNombre(
              fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion
                  .getDistrito().getValue().trim() : noValue);
          barrio.setNombre(
              fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion
                  .getBarrio().getValue().trim() : noValue);
          barrio.setDistrito(distrito);

          proveedor.setNombre(noValue);
          modelo.setNombre(noValue);
          modelo.setProveedor(proveedor);
        }

      } else if (node instanceof Componente) {

        // For a Componente, provider and model come from its ficha. The location is found two
        // owners up: the Componentes collection that holds it, then the object owning that
        // collection, either a LugarActuacion or an Instalacion.
        FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();
        if (fichaComponente != null) {
          proveedor.setNombre(
              fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente
                  .getProveedorAsTerm().getValue().trim() : noValue);
          modelo.setNombre(fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty() ? fichaComponente
              .getModelo().trim() : noValue);
          modelo.setProveedor(proveedor);

          Componentes componentes = (Componentes) ((Componente) node).getOwner();
          ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?, ?, ?>) componentes.getOwner();
          if (objetoActuacion instanceof LugarActuacion) {
            FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion)
                .getFichaLugarActuacion();
            if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
              FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion
                  .getSchema();
              instalacion.setNombre(
                  schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion
                      .getLabel().trim() : noValue);
              barrio.setNombre(
                  fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion
                      .getBarrio().getValue().trim() : noValue);
              distrito.setNombre(
                  fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion
                      .getDistrito().getValue().trim() : noValue);
              barrio.setDistrito(distrito);
            }
          } else if (objetoActuacion instanceof Instalacion) {
            FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) objetoActuacion)
                .getGenericoFichaInstalacion();
            if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
              FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
              instalacion.setNombre(
                  schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion
                      .getLabel().trim() : noValue);
              barrio.setNombre(
                  fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion
                      .getBarrio().getValue().trim() : noValue);
              distrito.setNombre(
                  fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion
                      .getDistrito().getValue().trim() : noValue);
              barrio.setDistrito(distrito);
            }

            // The component name is the objeto value only under an Instalacion owner; under a
            // LugarActuacion owner it stays unset.
            componente.setNombre(objeto);
          }
        }

      } else if (node instanceof Instalacion) {
        // For an Instalacion, the label, barrio and distrito come from its ficha, and the
        // component, provider and model names are No asignado.
        FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) node).getGenericoFichaInstalacion();
        if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
          FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
          instalacion
              .setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion
                  .getLabel().trim() : noValue);

          componente.setNombre(noValue);
          proveedor.setNombre(noValue);
          modelo.setNombre(noValue);
          modelo.setProveedor(proveedor);
          barrio.setNombre(
              fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion
                  .getBarrio().getValue().trim() : noValue);
          distrito.setNombre(
              fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion
                  .getDistrito().getValue().trim() : noValue);
          barrio.setDistrito(distrito);
        }
      }

      // These links are made even when no node kind matched or a ficha was missing, so the fact
      // can carry dimensions whose names were never set.
      componente.setModelo(modelo);
      instalacion.setBarrio(barrio);
      instalacion.setComponente(componente);
      fact.setInstalacion(instalacion);
    }

    // Origenes
    CubeIncidencias.Origenes origen = new CubeIncidencias.Origenes();
    // Unlike the location fields, a missing origen gives a null name instead of No asignado.
    origen.setNombre(schemaIncidencia.getOrigen() != null ? schemaIncidencia.getOrigen().getValue().trim() : null);
    fact.setOrigen(origen);

    // Urgente
    Boolean urgente = schemaIncidencia.getUrgente();
    // The Boolean is passed as it is, so a missing urgente value stays null in the fact.
    fact.setUrgente(urgente);

    // TiposDeIncidencia
    CubeIncidencias.TiposDeIncidencia tipoIncidencia = new CubeIncidencias.TiposDeIncidencia();
    tipoIncidencia.setNombre(
        schemaIncidencia.getTipoIncidencia() != null ? schemaIncidencia.getTipoIncidencia().getValue().trim() : null);
    fact.setTipoDeIncidencia(tipoIncidencia);

    // Add fact to cube
    cube.addFact(fact);
  }

  @Override
  public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {
    // Input incidencia
    Incidencia incidencia = (Incidencia) getInput();

    // Create fact and set data
    CubeIncidencias.Fact fact = new CubeIncidencias.Fact();
    Incidencia.Schema schemaIncidencia = incidencia.getSchema();

    if (schemaIncidencia == null)
      return;

    String noValue = "No asignado";

    // Estado
    CubeIncidencias.Estados estado = new CubeIncidencias.Estados();
    // An empty estado text counts as missing here, which the start version does not check.
    estado
        .setNombre(schemaIncidencia.getEstado() != null && !schemaIncidencia.getEstado().getValue().isEmpty() ? schemaIncidencia
            .getEstado().getValue().trim() : noValue);
    fact.setEstado(estado);

    // FechaDeIncidencia
    Date fechaDeIncidencia = new Date();
    if (schemaIncidencia.getFechaCreacion() != null) {
      fechaDeIncidencia.setValue(schemaIncidencia.getFechaCreacion().getValue());
    }
    fact.setFechaDeIncidencia(fechaDeIncidencia);

    // IdsIncidencia
    CubeIncidencias.IdsIncidencia id = new CubeIncidencias.IdsIncidencia();
    // The id gets the same empty-or-missing fallback as the other names.
    id.setNombre(schemaIncidencia.getIdIncidencia() != null && !schemaIncidencia.getIdIncidencia().isEmpty()
        ? schemaIncidencia.getIdIncidencia().trim() : noValue);
    fact.setIdIncidencia(id);

    // Instalacion
    CubeIncidencias.Instalaciones instalacion = new CubeIncidencias.Instalaciones();
    CubeIncidencias.Componentes componente = new CubeIncidencias.Componentes();
    String objeto = null;
    if (schemaIncidencia.getObjetoActuacion() != null) {
      Term objetodeActuacion = schemaIncidencia.getObjetoActuacion();
      objeto = schemaIncidencia.getObjetoActuacion().getValue();
      if (objeto == null) {
        objeto = "Sin objeto de actuación";
      }

      // The node kinds are resolved exactly as at start: LugarActuacion, a Componente through its
      // owners, or Instalacion.
      BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());
      CubeIncidencias.Barrios barrio = new CubeIncidencias.Barrios();
      CubeIncidencias.Distritos distrito = new CubeIncidencias.Distritos();
      CubeIncidencias.Proveedores proveedor = new CubeIncidencias.Proveedores();
      CubeIncidencias.Modelos modelo = new CubeIncidencias.Modelos();
      if (node instanceof LugarActuacion) {

        FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node)
            .getFichaLugarActuacion();
        if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
          FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();
          instalacion
              .setNombre(schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion
                  .getLabel().trim() : noValue);

          componente.setNombre(noValue);
          distrito.setNombre(
              fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion
                  .getDistrito().getValue().trim() : noValue);
          barrio.setNombre(
              fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion
                  .getBarrio().getValue().trim() : noValue);
          barrio.setDistrito(distrito);

          proveedor.setNombre(noValue);
          modelo.setNombre(noValue);
          modelo.setProveedor(proveedor);
        }

      } else if (node instanceof Componente) {

        FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();
        if (fichaComponente != null) {
          proveedor.setNombre(
              fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente
                  .getProveedorAsTerm().getValue().trim() : noValue);
          modelo.setNombre(fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty() ? fichaComponente
              .getModelo().trim() : noValue);
          modelo.setProveedor(proveedor);

          // The owner walk assumes a Componente always sits in a Componentes collection owned by
          // an ObjetoActuacion, as the casts require.
          Componentes componentes = (Componentes) ((Componente) node).getOwner();
          ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?, ?, ?>) componentes.getOwner();
          if (objetoActuacion instanceof LugarActuacion) {
            FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion)
                .getFichaLugarActuacion();
            if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
              FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion
                  .getSchema();
              instalacion.setNombre(
                  schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion
                      .getLabel().trim() : noValue);
              barrio.setNombre(
                  fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion
                      .getBarrio().getValue().trim() : noValue);
              distrito.setNombre(
                  fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion
                      .getDistrito().getValue().trim() : noValue);
              barrio.setDistrito(distrito);
            }
          } else if (objetoActuacion instanceof Instalacion) {
            FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) objetoActuacion)
                .getGenericoFichaInstalacion();
            if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
              FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
              instalacion.setNombre(
                  schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion
                      .getLabel().trim() : noValue);
              barrio.setNombre(
                  fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion
                      .getBarrio().getValue().trim() : noValue);
              distrito.setNombre(
                  fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion
                      .getDistrito().getValue().trim() : noValue);
              barrio.setDistrito(distrito);
            }

            // As at start, the objeto value names the component only when the owning object is an
            // Instalacion.
            componente.setNombre(objeto);
          }
        }

      } else if (node instanceof Instalacion) {
        FichaInstalacion fichaInstalacion = (FichaInstalacion) ((Instalacion) node).getGenericoFichaInstalacion();
        if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
          FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
          instalacion
              .setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion
                  .getLabel().trim() : noValue);

          componente.setNombre(noValue);
          proveedor.setNombre(noValue);
          modelo.setNombre(noValue);
          modelo.setProveedor(proveedor);
          barrio.setNombre(
              fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion
                  .getBarrio().getValue().trim() : noValue);
          distrito.setNombre(
              fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion
                  .getDistrito().getValue().trim() : noValue);
          barrio.setDistrito(distrito);
        }
      }

      // The dimension links are made whichever branch ran, so unmatched nodes leave names unset.
      componente.setModelo(modelo);
      instalacion.setBarrio(barrio);
      instalacion.setComponente(componente);
      fact.setInstalacion(instalacion);
    }

    // Origenes
    CubeIncidencias.Origenes origen = new CubeIncidencias.Origenes();
    // An empty origen now gives a null name, the same as a missing one.
    origen
        .setNombre(schemaIncidencia.getOrigen() != null && !schemaIncidencia.getOrigen().getValue().isEmpty() ? schemaIncidencia
            .getOrigen().getValue().trim() : null);
    fact.setOrigen(origen);

    // Urgente
    Boolean urgente = schemaIncidencia.getUrgente();
    fact.setUrgente(urgente);

    // TiposDeIncidencia
    CubeIncidencias.TiposDeIncidencia tipoIncidencia = new CubeIncidencias.TiposDeIncidencia();
    // The tipo is handled the same way as origen: empty or missing gives a null name.
    tipoIncidencia.setNombre(
        schemaIncidencia.getTipoIncidencia() != null && !schemaIncidencia.getTipoIncidencia().getValue().isEmpty() ? schemaIncidencia
            .getTipoIncidencia().getValue().trim() : null);
    fact.setTipoDeIncidencia(tipoIncidencia);

    // Add fact to cube
    cube.addFact(fact);
  }
}
