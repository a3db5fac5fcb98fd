/*
 * Holds the settings for one messaging connection: protocol choices, connect timeout, reconnect,
 * heartbeat and resend limits, and the server path. The nested Builder starts from fixed defaults
 * and collects values through chained setters. build() passes the builder to the private
 * constructor, and init copies each value across once. The resulting fields are public vars, so
 * callers can still change them after building.
 */
package app.ims

/**
 * The constructor is private, so build() is the only way to create an instance. build() always
 * passes its own non-null builder, and init relies on that.
 */
class IMSOptions private constructor(builder: Builder?)
{
    var implementationMode: ImplementationMode
    /**
     * Stays null unless the builder setter is called, because the builder default is null; the
     * same holds for transportProtocol and serverPath.
     */
    var communicationProtocol: CommunicationProtocol?
    var transportProtocol: TransportProtocol?
    var connectTimeout: Int
    var autoConnect: Boolean
    var reconnectInterval: Int
    var reconnectCount: Int
    var foregroundHeartbeatInterval: Int
    var backgroundHeartbeatInterval: Int
    var autoResend: Boolean
    var resendInterval: Int
    var resendCount: Int
    var serverPath: String?

    override fun toString(): String
    {
        // Builds multi-line text with one tab-indented name=value line per listed field. A null
        // field prints as the text null through string concatenation.
        return "IMSOptions\n" +
                "{\n" +
                "\timplementationMode=" + implementationMode + "\n" +
                "\tcommunicationProtocol=" + communicationProtocol + "\n" +
                "\ttransportProtocol=" + transportProtocol + "\n" +
                "\tconnectTimeout=" + connectTimeout + "\n" +
                "\treconnectInterval=" + reconnectInterval + "\n" +
                "\treconnectCount=" + reconnectCount + "\n" +
                "\tforegroundHeartbeatInterval=" + foregroundHeartbeatInterval + "\n" +
                "\tbackgroundHeartbeatInterval=" + backgroundHeartbeatInterval + "\n" +
                "\tautoResend=" + autoResend + "\n" +
                "\tresendInterval=" + resendInterval + "\n" +
                "\tresendCount=" + resendCount + "\n" +
                "\tserverPath=" + serverPath + "\n" +
                "}"
    }

    /**
     * Each setter returns the same Builder so calls can be chained. Only five fields have setters;
     * the other fields are read back through the getters below with their initial values.
     */
    class Builder
    {
        private var _communicationProtocol: CommunicationProtocol? = null
        // Initial connect timeout of 15000; no setter changes it, so every built IMSOptions
        // carries this value.
        private var _connectTimeout = 15000
        // Reconnect defaults: an interval of 8000 and a limit of 6 attempts.
        private var _reconnectInterval = 8000
        private var _reconnectCount = 6
        // Heartbeat defaults differ by app state: 8000 in the foreground and 30000 in the
        // background.
        private var _foregroundHeartbeatInterval = 8000
        private var _backgroundHeartbeatInterval = 30000
        private var _autoResend = true
        // Resend defaults: an interval of 3000 and a limit of 5 attempts; autoResend is on by
        // default.
        private var _resendInterval = 3000
        private var _resendCount = 5
        private var _autoConnect = true
        private var _serverPath: String? = null
        private var _transportProtocol: TransportProtocol? = null
        // Netty is the only ImplementationMode constant, so this field is never null.
        private var _implementationMode = ImplementationMode.Netty
        fun setCommunicationProtocol(communicationProtocol: CommunicationProtocol?): Builder
        {
            this._communicationProtocol = communicationProtocol
            return this
        }

        fun setImplementationMode(implementationMode: ImplementationMode): Builder
        {
            this._implementationMode = implementationMode
            return this
        }

        fun setAutoConnect(autoConnect: Boolean): Builder
        {
            this._autoConnect = autoConnect
            return this
        }

        fun setServerPath(serverPath: String?): Builder
        {
            this._serverPath = serverPath
            return this
        }

        fun setTransportProtocol(transportProtocol: TransportProtocol?): Builder
        {
            this._transportProtocol = transportProtocol
            return this
        }

        // These read-only getters are what IMSOptions' init reads, so they expose the builder's
        // current values at the moment build() runs.
        val communicationProtocol: CommunicationProtocol?
            get()
            {
                return this._communicationProtocol
            }

        val connectTimeout: Int
            get()
            {
                return this._connectTimeout
            }

        val isAutoConnect: Boolean
            get()
            {
                return this._autoConnect
            }

        val reconnectInterval: Int
            get()
            {
                return this._reconnectInterval
            }

        val reconnectCount: Int
            get()
            {
                return this._reconnectCount
            }

        val foregroundHeartbeatInterval: Int
            get()
            {
                return this._foregroundHeartbeatInterval
            }

        val backgroundHeartbeatInterval: Int
            get()
            {
                return this._backgroundHeartbeatInterval
            }

        val isAutoResend: Boolean
            get()
            {
                return this._autoResend
            }

        val resendInterval: Int
            get()
            {
                return this._resendInterval
            }

        val resendCount: Int
            get()
            {
                return this._resendCount
            }

        val serverPath: String?
            get()
            {
                return this._serverPath
            }

        val transportProtocol: TransportProtocol?
            get()
            {
                return this._transportProtocol
            }

        val implementationMode: ImplementationMode
            get()
            {
                return this._implementationMode
            }

        // Each call creates a new IMSOptions. Because init copies the values, later setter calls
        // on this builder do not change options that were already built.
        fun build(): IMSOptions
        {
            return IMSOptions(this)
        }
    }

    /**
     * 全局初始化IM配置
     */
    init
    {
        // Every property is assigned here rather than at its declaration, which Kotlin requires
        // for non-null properties that have no initializer.
        implementationMode = builder!!.implementationMode
        communicationProtocol = builder.communicationProtocol
        transportProtocol = builder.transportProtocol
        connectTimeout = builder.connectTimeout
        autoConnect = builder.isAutoConnect
        reconnectInterval = builder.reconnectInterval
        reconnectCount = builder.reconnectCount
        foregroundHeartbeatInterval = builder.foregroundHeartbeatInterval
        backgroundHeartbeatInterval = builder.backgroundHeartbeatInterval
        autoResend = builder.isAutoResend
        resendInterval = builder.resendInterval
        resendCount = builder.resendCount
        serverPath = builder.serverPath
    }
}
